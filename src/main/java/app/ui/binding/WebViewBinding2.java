/*
 * Wraps one WebView, stored from the constructor and handed back unchanged by getRoot.
 */
package app.ui.binding;

import android.webkit.WebView;

import androidx.viewbinding.ViewBinding;

public final class WebViewBinding2 implements ViewBinding {

    public final WebView webView;

    public WebViewBinding2(WebView webView) {
        this.webView = webView;
    }

  @Override
  public WebView getRoot() {
    return webView;
  }
}
