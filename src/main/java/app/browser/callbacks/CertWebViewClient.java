/*
 * A WebViewClient that answers client-certificate requests with a private key and a
 * one-certificate chain read from a bundled PKCS12 resource, keeps every navigation in the same
 * WebView, and shows a shared no-network layout when loading fails. The mode field picks which
 * host screen's static noNetLayout an error reveals: 0 uses WebBrowser and any other value uses
 * WebBrowser1. The key and chain are loaded on the first request and cached in public fields for
 * later requests.
 */
package app.browser.callbacks;

import android.util.Log;
import android.view.View;
import android.webkit.ClientCertRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.app.movierulzz.appsetting.WebBrowser;
import com.app.movierulzz.appsetting.WebBrowser1;

import java.io.InputStream;
import java.security.Key;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;

public final class CertWebViewClient extends WebViewClient {
  /**
   * This is a single-element chain with its matching key, both filled by loadClientCert. Both stay
   * null until a load succeeds.
   */
  public X509Certificate[] certChain;
  public PrivateKey privateKey;
  public int mode;
  public CertWebViewClient() {
    this(0);
  }
  public CertWebViewClient(int mode) {
    super();
    this.mode = mode;
  }
  /**
   * The argument is never read. This constructor only selects mode 1.
   */
  public CertWebViewClient(Object ignored) {
    this(1);
  }
  @Override
  public final void onReceivedClientCertRequest(final WebView view, final ClientCertRequest request) {
    // Both branches do the same thing: load on first need, then proceed. If loading failed, the
    // fields are still null, and the next request tries loading again.
    switch (mode) {
      case 0:
        if (certChain == null || privateKey == null) loadClientCert();
        request.proceed(privateKey, certChain);
        break;
      default:
        if (certChain == null || privateKey == null) loadClientCert();
        request.proceed(privateKey, certChain);
        break;
    }
  }
  @Override
  public final void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
    switch (mode) {
      case 1:
        super.onReceivedLoginRequest(view, realm, account, args);
        break;
      default:
        super.onReceivedLoginRequest(view, realm, account, args);
        break;
    }
  }
  @Override
  public final boolean shouldOverrideUrlLoading(WebView view, String url) {
    switch (mode) {
      case 0:
        // Returning true after loading the URL in this view keeps every link inside this WebView.
        view.loadUrl(url);
        return true;
      default:
        view.loadUrl(url);
        return true;
    }
  }
  @Override
  public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
    // Only the choice of activity depends on mode: 0 shows WebBrowser's layout and anything else
    // shows WebBrowser1's.
    switch (mode) {
      case 0:
        super.onReceivedError(webView, errorCode, description, failingUrl);
        WebBrowser.noNetLayout.setVisibility(View.VISIBLE);
        break;
      default:
        super.onReceivedError(webView, errorCode, description, failingUrl);
        WebBrowser1.noNetLayout.setVisibility(View.VISIBLE);
        break;
    }
  }
  // Loads the client certificate and its private key from the bundled PKCS12 file
  public final void loadClientCert() {
    // Only the first alias in the store is used. The entry is kept only when its key is a
    // PrivateKey. Otherwise, or on any exception, which is only logged, privateKey and certChain
    // keep their previous values.
    switch (mode) {
      case 0: {
        try {
          InputStream inputClientCert = CertWebViewClient.class.getResourceAsStream("/assets/cert.pfx");
          KeyStore store = KeyStore.getInstance("PKCS12");
          store.load(inputClientCert, "password".toCharArray());
          String alias = store.aliases().nextElement();
          String password = "password";
          Key key = store.getKey(alias, password.toCharArray());
          if (key instanceof PrivateKey) {
            privateKey = (PrivateKey) key;
            Certificate cert = store.getCertificate(alias);
            certChain = new X509Certificate[1];
            certChain[0] = (X509Certificate) cert;
          }
          if (inputClientCert != null) inputClientCert.close();
        } catch (Exception e) {
          Log.e("ContentValues", String.valueOf(e.getMessage()));
        }
        break;
      }
      default: {
        try {
          InputStream inputClientCert = CertWebViewClient.class.getResourceAsStream("/assets/cert.pfx");
          KeyStore store = KeyStore.getInstance("PKCS12");
          store.load(inputClientCert, "password".toCharArray());
          String alias = store.aliases().nextElement();
          String password = "password";
          Key key = store.getKey(alias, password.toCharArray());
          if (key instanceof PrivateKey) {
            privateKey = (PrivateKey) key;
            Certificate cert = store.getCertificate(alias);
            certChain = new X509Certificate[1];
            certChain[0] = (X509Certificate) cert;
          }
          if (inputClientCert != null) inputClientCert.close();
        } catch (Exception err) {
          Log.e("ContentValues", String.valueOf(err.getMessage()));
        }
        break;
      }
    }
  }
}
