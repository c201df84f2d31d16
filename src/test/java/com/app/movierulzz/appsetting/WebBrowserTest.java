/*
 * Robolectric tests of the two in-app browser screens, mostly WebBrowser1: loading and settings,
 * pull to refresh, the offline panel and retry, back handling, full-screen video, client
 * certificates, and WebBrowser's start. Both screens read their start URL from the static
 * WebBrowser1.homeUrl, so start sets it before building the activity. online switches the shadow
 * connectivity manager between a connected Wi-Fi network and none. shown returns the first view in
 * the window that displays a string resource, or null.
 */
package com.app.movierulzz.appsetting;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.*;
import android.webkit.*;

import com.app.movierulzz.R;

import java.security.*;
import java.security.cert.X509Certificate;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class WebBrowserTest {
    WebBrowser1 start() {
        WebBrowser1.homeUrl = "https://a.example/";
        return Robolectric.buildActivity(WebBrowser1.class).setup().get();
    }

    static void online(boolean on) {
        Context c = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                on ? ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true, true) : null);
    }

    static View shown(Activity a, int text) {
        ArrayList<View> l = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(l, a.getString(text), View.FIND_VIEWS_WITH_TEXT);
        return l.isEmpty() ? null : l.get(0);
    }

    @Test
    public void load() {
        WebBrowser1 a = start();
        WebView w = a.webView;
        assertSame(a.findViewById(R.id.layRoot_1), w.getParent());
        assertEquals("https://a.example/", shadowOf(w).getLastLoadedUrl());
        WebSettings s = w.getSettings();
        assertTrue(s.getJavaScriptEnabled() && s.getDomStorageEnabled()
                && s.getCacheMode() == WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // The client keeps navigation inside the view: it returns true and loads the URL itself.
        assertTrue(shadowOf(w).getWebViewClient().shouldOverrideUrlLoading(w, "https://b.example/"));
        assertEquals("https://b.example/", shadowOf(w).getLastLoadedUrl());
    }

    @Test
    public void refresh() {
        WebBrowser1 a = start();
        WebView w = a.webView;
        // A down followed by a long downward move makes the layout start refreshing, and its
        // listener reloads the page exactly once.
        a.swipeRefresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        a.swipeRefresh.dispatchTouchEvent(MotionEvent.obtain(0, 9, MotionEvent.ACTION_MOVE, 10, 300, 0));
        assertTrue(a.swipeRefresh.isRefreshing());
        assertEquals(1, shadowOf(w).getReloadInvocations());
        WebChromeClient c = shadowOf(w).getWebChromeClient();
        // The spinner stops at progress 80 and shows again at 79, so the cut lies between the two.
        c.onProgressChanged(w, 80);
        assertFalse(a.swipeRefresh.isRefreshing());
        c.onProgressChanged(w, 79);
        assertTrue(a.swipeRefresh.isRefreshing());
        // After scrolling to 200, the scroll-changed callback is dispatched by reflection. With
        // the page away from the top, refresh is turned off.
        w.scrollTo(0, 200);
        ReflectionHelpers.callInstanceMethod(w.getViewTreeObserver(), "dispatchOnScrollChanged");
        assertFalse(a.swipeRefresh.isEnabled());
    }

    @Test
    public void offline() {
        // Going offline before setup makes the screen hide the web view and show the no-network
        // panel.
        online(false);
        ActivityController<WebBrowser1> ac = Robolectric.buildActivity(WebBrowser1.class).setup();
        WebBrowser1 a = ac.get();
        View noNet = a.findViewById(R.id.layNonet_1);
        assertEquals(View.GONE, a.webView.getVisibility());
        assertEquals(View.VISIBLE, noNet.getVisibility());
        // Retrying while still offline only shows the no-internet message.
        a.tryButton.performClick();
        assertNotNull(shown(a, R.string.no_internets));
        online(true);
        // Once online, retry hides the panel and recreates the activity. The controller then holds
        // a new instance, which is why a is fetched again.
        a.tryButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, noNet.getVisibility());
        assertNotSame(a, ac.get());
        a = ac.get();
        // A load error on the new instance brings the no-network panel back.
        shadowOf(a.webView).getWebViewClient().onReceivedError(a.webView, -2, "x", "u");
        assertEquals(View.VISIBLE, a.findViewById(R.id.layNonet_1).getVisibility());
    }

    @Test
    public void back() {
        WebBrowser1 a = start();
        // With history, back steps back within the page and shows no exit prompt.
        shadowOf(a.webView).setCanGoBack(true);
        a.onBackPressed();
        assertEquals(1, shadowOf(a.webView).getGoBackInvocations());
        assertNull(shown(a, R.string.exit_website));
        // Without history, back shows the exit prompt, whose second sibling is the button that
        // finishes the screen.
        shadowOf(a.webView).setCanGoBack(false);
        a.onBackPressed();
        View text = shown(a, R.string.exit_website);
        ((ViewGroup) text.getParent()).getChildAt(1).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void fullscreenVideo() {
        WebBrowser1 a = start();
        WebChromeClient c = shadowOf(a.webView).getWebChromeClient();
        View decor = a.getWindow().getDecorView(), v = new View(a);
        boolean[] hidden = {false};
        // The orientation in effect when the video is shown is saved and restored on hide, even
        // though it is changed in between.
        a.setRequestedOrientation(1);
        assertNull(c.getDefaultVideoPoster());
        // Showing adds the view straight to the decor view, sets the full-screen UI flags and
        // supplies a poster. Hiding removes the view, clears the flags, runs the callback and
        // drops the poster.
        c.onShowCustomView(v, () -> hidden[0] = true);
        assertSame(decor, v.getParent());
        assertEquals(3846, decor.getSystemUiVisibility());
        assertNotNull(c.getDefaultVideoPoster());
        a.setRequestedOrientation(0);
        c.onHideCustomView();
        assertNull(v.getParent());
        assertEquals(0, decor.getSystemUiVisibility());
        assertEquals(1, a.getRequestedOrientation());
        assertTrue(hidden[0]);
        assertNull(c.getDefaultVideoPoster());
    }

    @Test
    public void clientCert() {
        WebBrowser1 a = start();
        ArrayList<Object> got = new ArrayList<>();
        ClientCertRequest r = new ClientCertRequest() {
            public String[] getKeyTypes() { return null; }
            public Principal[] getPrincipals() { return null; }
            public String getHost() { return null; }
            public int getPort() { return 0; }
            public void proceed(PrivateKey p, X509Certificate[] ch) { got.add(p); got.add(ch[0]); }
            public void ignore() {}
            public void cancel() {}
        };
        WebViewClient c = shadowOf(a.webView).getWebViewClient();
        // Two requests receive the same key object, so the key is not rebuilt per request.
        c.onReceivedClientCertRequest(a.webView, r);
        c.onReceivedClientCertRequest(a.webView, r);
        assertTrue(got.get(0) instanceof PrivateKey && got.get(1) != null);
        assertSame(got.get(0), got.get(2));
    }

    @Test
    public void webBrowserStartAndRetry() {
        // WebBrowser loads the same static URL. Offline, its own panel shows; retry while offline
        // only shows the message, and once online the panel is hidden.
        online(false);
        WebBrowser1.homeUrl = "https://games.example/";
        WebBrowser a = Robolectric.buildActivity(WebBrowser.class).setup().get();
        assertSame(a.findViewById(R.id.layRoot), a.webView.getParent());
        assertEquals("https://games.example/", shadowOf(a.webView).getLastLoadedUrl());
        View noNet = a.findViewById(R.id.layNonet);
        assertEquals(View.VISIBLE, noNet.getVisibility());
        a.tryButton.performClick();
        assertNotNull(shown(a, R.string.no_internets));
        online(true);
        a.tryButton.performClick();
        assertEquals(View.GONE, noNet.getVisibility());
    }
}
