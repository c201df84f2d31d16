/*
 * One click handler serves two buttons of WebBrowser1, chosen by mode: 0 runs the activity's back
 * action, and any other value retries after a connection failure.
 */
package app.browser.callbacks;

import android.view.View;

import com.app.movierulzz.R;
import com.app.movierulzz.appsetting.WebBrowser1;

import snackbar.Snackbar;

public final class WebBrowser1ClickListener implements View.OnClickListener {
    public final WebBrowser1 browser;
    public final int mode;
    public WebBrowser1ClickListener(final WebBrowser1 activity, final int mode) {
        this.mode = mode;
        this.browser = activity;
    }
    @Override
    public final void onClick(final View view) {
        switch (this.mode) {
            case 0:
                // This delegates to a static helper on WebBrowser1, passing the browser instance.
                WebBrowser1.invokeSuperBackPressed(browser);
                break;
            default:
                // Still offline: tell the user; otherwise hide the error layout and reload
                if (WebBrowser1.isOffline(browser))
                    Snackbar
                            .make(browser.findViewById(R.id.setting_web_1), R.string.no_internets)
                            .show();
                else {
                    // Hides the static layout that CertWebViewClient shows on load errors. Then
                    // recreate rebuilds the activity, and the WebView is made visible again.
                    WebBrowser1.noNetLayout.setVisibility(View.GONE);
                    browser.recreate();
                    browser.webView.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
