package home;

import com.app.movierulzz.fragments.HomeActivity;

import interstitial.InterstitialAdLoader;

// Keeps the interstitial that the loader hands over (null when none was served) in the home fragment.
public final class InterstitialCallback implements InterstitialAdLoader.LoadCallback {
    private final HomeActivity fragment;

    public InterstitialCallback(HomeActivity fragment) {
        this.fragment = fragment;
    }

    /**
     * Each call replaces the earlier ad, so the fragment always holds the latest result.
     */
    @Override
    public void onLoaded(InterstitialAdLoader ad) {
        fragment.interstitialAd = ad;
    }
}
