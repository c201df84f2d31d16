/*
 * Shows content the WebView hands over for fullscreen, such as video, by laying the supplied view
 * over the host activity's whole window in immersive mode, and undoes this on hide.
 * onShowCustomView saves the current system UI flags, the requested orientation and the callback
 * into fields that onHideCustomView restores and clears, so the two must run as a pair. The mode
 * selects the host type: 0 casts host to WebBrowser and any other value casts it to WebBrowser1,
 * so host must be that activity. Page progress also drives the host's swipe-refresh spinner.
 */
package app.browser.callbacks;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.app.movierulzz.R;
import com.app.movierulzz.appsetting.WebBrowser;
import com.app.movierulzz.appsetting.WebBrowser1;

import compat.BrowserHost;

public final class FullscreenChromeClient extends WebChromeClient {
  public View customView;
  public int originalOrientation;
  public int originalSystemUiVisibility;
  public CustomViewCallback customViewCallback;
  public final int mode;
  public final BrowserHost host;
  // Immersive fullscreen: status and navigation bars hidden, content laid out behind them.
  private static final int FULLSCREEN_FLAGS = View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
      | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
      | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
  public FullscreenChromeClient(BrowserHost host, int mode) {
    super();
    this.mode = mode;
    this.host = host;
  }
  @Override
  @SuppressWarnings("deprecation")
  public final void onShowCustomView(final View view, CustomViewCallback callback) {
    switch (this.mode) {
      case 0:
        // A second show while a view is still up closes the current one instead of stacking
        // another. The newly offered view is not shown.
        if (this.customView != null) {
          onHideCustomView();
          break;
        }
        WebBrowser activity1 = (WebBrowser) host;
        this.customView = view;
        // These values are saved before the flags change so that onHideCustomView can put back
        // exactly what was there.
        this.originalSystemUiVisibility = activity1.getWindow().getDecorView().getSystemUiVisibility();
        this.originalOrientation = activity1.getRequestedOrientation();
        this.customViewCallback = callback;
        ((FrameLayout) activity1.getWindow().getDecorView()).addView(this.customView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        activity1.getWindow().getDecorView().setSystemUiVisibility(FULLSCREEN_FLAGS);
        break;
      default:
        if (this.customView != null) {
          onHideCustomView();
          break;
        }
        WebBrowser1 activity2 = (WebBrowser1) host;
        this.customView = view;
        this.originalSystemUiVisibility = activity2.getWindow().getDecorView().getSystemUiVisibility();
        this.originalOrientation = activity2.getRequestedOrientation();
        this.customViewCallback = callback;
        ((FrameLayout) activity2.getWindow().getDecorView()).addView(this.customView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        activity2.getWindow().getDecorView().setSystemUiVisibility(FULLSCREEN_FLAGS);
        break;
    }
  }
  @Override
  public final Bitmap getDefaultVideoPoster() {
    switch (this.mode) {
      case 0:
        // The poster is decoded only while a custom view is showing; otherwise this returns null.
        return customView == null ? null : BitmapFactory.decodeResource(((WebBrowser) host).getApplicationContext().getResources(), R.drawable.video_poster);
      default:
        return customView == null ? null : BitmapFactory.decodeResource(((WebBrowser1) host).getApplicationContext().getResources(), R.drawable.video_poster);
    }
  }
  @Override
  public final void onHideCustomView() {
    // This requires an earlier onShowCustomView, because customViewCallback is called without a
    // null check. It is cleared after notifying, which returns the state to nothing shown.
    switch (this.mode) {
      case 0:
        WebBrowser activity1 = (WebBrowser) host;
        ((FrameLayout) activity1.getWindow().getDecorView()).removeView(this.customView);
        this.customView = null;
        activity1.getWindow().getDecorView().setSystemUiVisibility(this.originalSystemUiVisibility);
        activity1.setRequestedOrientation(this.originalOrientation);
        this.customViewCallback.onCustomViewHidden();
        this.customViewCallback = null;
        break;
      default:
        WebBrowser1 activity2 = (WebBrowser1) host;
        ((FrameLayout) activity2.getWindow().getDecorView()).removeView(this.customView);
        this.customView = null;
        activity2.getWindow().getDecorView().setSystemUiVisibility(this.originalSystemUiVisibility);
        activity2.setRequestedOrientation(this.originalOrientation);
        this.customViewCallback.onCustomViewHidden();
        this.customViewCallback = null;
        break;
    }
  }
  @Override
  public final void onProgressChanged(WebView view, int newProgress) {
    // The spinner stays on while progress is below 80. At 79 it shows, and at 80 or above it
    // stops, before the page reports full completion.
    switch (this.mode) {
      case 0:
        super.onProgressChanged(view, newProgress);
        ((WebBrowser) host).swipeRefresh.setRefreshing(newProgress < 80);
        break;
      default:
        super.onProgressChanged(view, newProgress);
        ((WebBrowser1) host).swipeRefresh.setRefreshing(newProgress < 80);
        break;
    }
  }
}
