/*
 * Wraps a single WebView that is both the only field and the root returned by getRoot.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.webkit.WebView;


public final class WebContentBinding implements ViewBinding {
  public final WebView webView;

  public WebContentBinding(WebView webView) {
    this.webView = webView;
  }

  @Override
  public WebView getRoot() {
    return webView;
  }
}
