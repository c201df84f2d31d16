package com.app.movierulzz.appsetting;

import app.browser.callbacks.FullscreenChromeClient;
import app.browser.callbacks.CertWebViewClient;
import app.browser.callbacks.ScrollTopListener;
import app.browser.callbacks.WebBrowserClickListener;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.movierulzz.R;

import ads.BannerAdView;

import compat.BrowserHost;

import snackbar.Snackbar;

import refresh.RefreshListener;

public class WebBrowser extends BrowserHost {

    /**
     * Static, so it holds the view of the most recently created instance; code that reaches it
     * statically touches that instance's layout.
     */
    public static LinearLayout noNetLayout;
    public WebView webView;
    public SwipeRefreshLayout swipeRefresh;//swipe refresh layout
    public LinearLayout rootLayout; //for adding webview
    public Button tryButton;
    /**
     * Desktop-free mobile UA string; onCreate later replaces it with the app name, so this value
     * only holds until then.
     */
    public final String userAgent = "Mozilla/5.0 (Linux; Android 4.1.1; Galaxy Nexus Build/JRO03C) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.166 Mobile Safari/535.19";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_browser);

        // ---WEB_BROWSER SETTINGS ---
        rootLayout = findViewById(R.id.layRoot);
        swipeRefresh = findViewById(R.id.swipe);
        noNetLayout = findViewById(R.id.layNonet);
        tryButton = findViewById(R.id.tryBn);
        //---Settings and ADS----
        AnimationUtils.loadAnimation(WebBrowser.this, R.anim.anim_grid);
        final LinearLayout ad = findViewById(R.id.webView_Ads);
        BannerAdView.addBanner(ad,WebBrowser.this);

        // INTILIZATION OF WEBVIEW
        webView = new WebView(WebBrowser.this);
        webView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        webView.setFitsSystemWindows(true);
        webView.setVerticalScrollBarEnabled(true);// vertical scrollbar
        webView.setHorizontalScrollBarEnabled(true);//horizontal scrollbar
        rootLayout.addView(webView);
        webView.getSettings().setUserAgentString(userAgent);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);//set to true for html5
        webView.getSettings().setAllowFileAccess(true);//to access files
        webView.getSettings().getJavaScriptEnabled();
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // Page-load and certificate handling live in this client; replacing it drops that
        // behaviour.
        webView.setWebViewClient(new CertWebViewClient());
        // The 0 selects this screen's variant inside the shared chrome client.
        webView.setWebChromeClient(new FullscreenChromeClient(WebBrowser.this, 0));

        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        CookieManager.setAcceptFileSchemeCookies(true);// for cookies
        CookieManager.getInstance().setAcceptCookie(true);
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        //----for html5---
        webView.getSettings().setBlockNetworkLoads(false);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webView.getSettings().setDomStorageEnabled(true); // for html5
        // Cached copies are served even when stale; the network is only used when nothing is
        // cached.
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK); // prefer cached content

        // This replaces the user agent set above, since the last setUserAgentString call
        // wins; remove one of the two to keep the other.
        webView.getSettings().setUserAgentString(getString(R.string.app_name));

        webView.loadUrl(WebBrowser1.homeUrl);
        // refresh indicator colors
        swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.fast_colors),
                getResources().getColor(R.color.second_colors),
                getResources().getColor(R.color.third_colors), getResources().getColor(R.color.fourth_colors));
        // The 1 tells the shared refresh listener which browser screen it is driving.
        swipeRefresh.setOnRefreshListener(new RefreshListener(1, WebBrowser.this));
        // Scroll changes are reported to the listener so it can react to the page being at the
        // top.
        webView.getViewTreeObserver().addOnScrollChangedListener(new ScrollTopListener(WebBrowser.this, 0));


        //INTERNET CONNECTION CHECKING
        if(!isOffline(this)){
            // connected
            webView.setVisibility(View.VISIBLE);
            noNetLayout.setVisibility(View.GONE);
        }else{
            webView.setVisibility(View.GONE);// here
            noNetLayout.setVisibility(View.VISIBLE);// here
        }

        // retry button
        tryButton.setOnClickListener(new WebBrowserClickListener(WebBrowser.this, 1));
    }

    @SuppressWarnings("SimplifiableIfStatement")
    public static boolean isOffline(final Context context) {
        final ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm.getActiveNetworkInfo() == null) { return true; } // no active network
        return !cm.getActiveNetworkInfo().isConnected();
    }

    // ONBACKPRESS-< KEY >
    @Override
    public final void onBackPressed() {
        // Page history is consumed first; the exit prompt appears only once the WebView has
        // nothing left to go back to.
        if (!webView.canGoBack()) {// if webview cannot go back
            // confirm before exiting
            final Snackbar snackbar = Snackbar.make(findViewById(R.id.main_web_setting), R.string.exit_website);
            // Confirming runs mode 0 of the listener, which ends in invokeSuperBackPressed.
            snackbar.setAction(new WebBrowserClickListener(WebBrowser.this, 0));
            snackbar.show();
        } else {//if webview can go back
            webView.goBack();//now go back
        }
    }

    /**
     * Kept private so the default back action is reachable only through invokeSuperBackPressed,
     * bypassing the override above.
     */
    private void superBackPressed() { super.onBackPressed(); }
    // exposes the default back handling to other classes
    public static void invokeSuperBackPressed(final WebBrowser webBrowser) { webBrowser.superBackPressed(); }
}
