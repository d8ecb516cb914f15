/*
 * Wraps a single WebView that is also the root, so getRoot returns it typed as WebView.
 */
package app.ui.binding;

import android.webkit.WebView;

import androidx.viewbinding.ViewBinding;

public final class WebViewBinding implements ViewBinding {
  public final WebView webView;

  public WebViewBinding(WebView webView) {
    this.webView = webView;
  }

  @Override
  public WebView getRoot() {
    return webView;
  }
}
