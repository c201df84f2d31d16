// Stand-in for Play services InterstitialAd: loading never serves an ad and reports null to the callback.
package interstitial;

import android.content.Context;

import request.AdLoadRequest;

public final class InterstitialAdLoader {
    public interface LoadCallback {
        void onLoaded(InterstitialAdLoader ad);
    }

    private InterstitialAdLoader() {
    }

    public static void load(Context context, String unitId, AdLoadRequest request, LoadCallback callback) {
        callback.onLoaded(null);
    }
}
