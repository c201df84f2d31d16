package refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.movierulzz.appsetting.WebBrowser;
import com.app.movierulzz.appsetting.WebBrowser1;

import compat.BrowserHost;

/**
 * Reloads the page of the browser screen that a pull-to-refresh happened on: mode 1 is
 * WebBrowser, any other mode WebBrowser1.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final int mode;
    public final BrowserHost host;

    public RefreshListener(int mode, BrowserHost host) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onRefresh() {
        // The host must be the browser class that matches the mode. A mismatched host throws
        // ClassCastException here on refresh, not at construction.
        switch (mode) {
            case 1:
                ((WebBrowser) host).webView.reload();
                break;
            default:
                ((WebBrowser1) host).webView.reload();
                break;
        }
    }
}
