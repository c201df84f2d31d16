/*
 * Keeps the host's pull-to-refresh enabled only while its WebView sits at the very top, rechecking
 * on every scroll change. Mode 0 reads from WebBrowser and any other mode reads from WebBrowser1.
 */
package app.browser.callbacks;

import android.view.ViewTreeObserver;

import com.app.movierulzz.appsetting.WebBrowser;
import com.app.movierulzz.appsetting.WebBrowser1;

import compat.BrowserHost;

public final class ScrollTopListener implements ViewTreeObserver.OnScrollChangedListener {
    public final BrowserHost host;
    public final int mode;
    public ScrollTopListener(BrowserHost host, int mode) {
        this.mode = mode;
        this.host = host;
    }
    @Override
    public final void onScrollChanged() {
        // Pull-to-refresh is only allowed while the page is scrolled to the top
        switch (this.mode) {
            case 0:
                WebBrowser activity1 = (WebBrowser) host;
                // A scrollY of 0 means the top. Scrolling down by even one pixel disables the
                // gesture, so downward swipes scroll the page instead of refreshing.
                activity1.swipeRefresh.setEnabled(activity1.webView.getScrollY() == 0);
                break;
            default:
                WebBrowser1 activity2 = (WebBrowser1) host;
                activity2.swipeRefresh.setEnabled(activity2.webView.getScrollY() == 0);
                break;
        }
    }
}
