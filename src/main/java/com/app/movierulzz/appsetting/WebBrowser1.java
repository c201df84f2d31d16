package com.app.movierulzz.appsetting;

import app.browser.callbacks.FullscreenChromeClient;
import app.browser.callbacks.CertWebViewClient;
import app.browser.callbacks.ScrollTopListener;
import app.browser.callbacks.WebBrowser1ClickListener;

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

public class WebBrowser1 extends BrowserHost {

    /**
     * Static, so it always refers to the layout of the latest instance of this screen.
     */
    public static LinearLayout noNetLayout;
    public WebView webView;
    public SwipeRefreshLayout swipeRefresh;//swipe refresh layout
    public LinearLayout rootLayout; //for adding webview
    /**
     * Static and shared: whatever sets it before this screen starts decides what onCreate loads.
     */
    public static String homeUrl = "";//url
    public Button tryButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_browser1);

        // ---WEB_BROWSER SETTINGS ---
        rootLayout = findViewById(R.id.layRoot_1);
        swipeRefresh = findViewById(R.id.swipe_1);
        noNetLayout = findViewById(R.id.layNonet_1);
        tryButton = findViewById(R.id.tryBn);
        AnimationUtils.loadAnimation(WebBrowser1.this, R.anim.anim_grid);
        //---Settings and ADS----
        final LinearLayout ad = findViewById(R.id.webView_Ads_1);
        BannerAdView.addBanner(ad,WebBrowser1.this);

        // The retry listener is attached before the WebView exists, so it must not assume webView
        // is set when constructed.
        tryButton.setOnClickListener(new WebBrowser1ClickListener(WebBrowser1.this, 1));

        // INTILIZATION OF WEBVIEW
        webView = new WebView(WebBrowser1.this);
        webView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        webView.setFitsSystemWindows(true);
        webView.setVerticalScrollBarEnabled(true);// vertical scrollbar
        rootLayout.addView(webView);

        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);//set to true for html5
        webView.getSettings().setAllowFileAccess(true);//to access files
        webView.getSettings().getJavaScriptEnabled();
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // Built with a null argument, unlike the no-argument client in WebBrowser.
        webView.setWebViewClient(new CertWebViewClient(null));
        // The 1 selects this screen's variant inside the shared chrome client.
        webView.setWebChromeClient(new FullscreenChromeClient(WebBrowser1.this, 1));
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        CookieManager.getInstance().setAcceptCookie(true);
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        CookieManager.setAcceptFileSchemeCookies(true);
        //----for html5---
        webView.getSettings().setBlockNetworkLoads(false);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webView.getSettings().setDomStorageEnabled(true); // for html5
        // Cached copies are served even when stale; the network is only used when nothing is
        // cached.
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK); // prefer cached content

        webView.loadUrl(homeUrl);//load url
        // refresh indicator colors
        swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.fast_colors),
                getResources().getColor(R.color.second_colors),
                getResources().getColor(R.color.third_colors), getResources().getColor(R.color.fourth_colors));
        // The 2 tells the shared refresh listener that this second browser screen is in use.
        swipeRefresh.setOnRefreshListener(new RefreshListener(2, WebBrowser1.this));
        webView.getViewTreeObserver().addOnScrollChangedListener(new ScrollTopListener(WebBrowser1.this, 1));


        //INTERNET CONNECTION CHECKING
        if(!isOffline(this)){
            // connected
            webView.setVisibility(View.VISIBLE);
            noNetLayout.setVisibility(View.GONE);
        }else{
            webView.setVisibility(View.GONE);// here
            noNetLayout.setVisibility(View.VISIBLE);// here
        }
    }

    @SuppressWarnings("SimplifiableIfStatement")
    public static boolean isOffline(final Context context) {
        final ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network counts as offline before isConnected is ever queried.
        if (cm.getActiveNetworkInfo() == null) { return true; } // no active network
        return !cm.getActiveNetworkInfo().isConnected();
    }

    @Override
    public final void onBackPressed() {
        // Page history is consumed first; the exit prompt appears only once nothing is left to go
        // back to.
        if (!webView.canGoBack()) {// if webview cannot go back
            // confirm before exiting
            final Snackbar snackbar = Snackbar.make(findViewById(R.id.setting_web_1), R.string.exit_website);
            snackbar.setAction(new WebBrowser1ClickListener(WebBrowser1.this, 0));
            snackbar.show();
        } else {//if webview can go back
            webView.goBack();//now go back
        }
    }

    /**
     * Private so the default back action is reachable only via invokeSuperBackPressed.
     */
    private void superBackPressed() { super.onBackPressed(); }
    // exposes the default back handling to other classes
    public static void invokeSuperBackPressed(final WebBrowser1 webBrowser) { webBrowser.superBackPressed(); }
}
