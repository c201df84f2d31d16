/*
 * One click handler serves two buttons of WebBrowser, chosen by mode: 0 runs the activity's back
 * action, and any other value retries after a connection failure.
 */
package app.browser.callbacks;

import android.view.View;

import com.app.movierulzz.R;
import com.app.movierulzz.appsetting.WebBrowser;

import snackbar.Snackbar;

public final class WebBrowserClickListener implements View.OnClickListener {
    public final WebBrowser browser;
    public final int mode;
    public WebBrowserClickListener(final WebBrowser activity, final int mode) {
        this.mode = mode;
        this.browser = activity;
    }
    @Override
    public final void onClick(final View view) {
        switch (this.mode) {
            case 0:
                // This delegates to a static helper on WebBrowser, passing the browser instance.
                WebBrowser.invokeSuperBackPressed(browser);
                break;
            default:
                // Still offline: tell the user; otherwise hide the error layout and reload
                if (WebBrowser.isOffline(browser))
                    Snackbar
                            .make(browser.findViewById(R.id.main_web_setting), R.string.no_internets)
                            .show();
                else {
                    // Hides the static layout that CertWebViewClient shows on load errors in mode
                    // 0. Then recreate rebuilds the activity, and the WebView is made visible
                    // again.
                    WebBrowser.noNetLayout.setVisibility(View.GONE);
                    browser.recreate();
                    browser.webView.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
