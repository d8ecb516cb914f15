/*
 * Wraps a single WebView that is both the stored field and the root returned by getRoot.
 */
package app.ui.binding;

import android.webkit.WebView;

import androidx.viewbinding.ViewBinding;

public final class WebPageBinding implements ViewBinding {

    public final WebView webView;

    public WebPageBinding(WebView webView) {
        this.webView = webView;
    }

  @Override
  public WebView getRoot() {
    return webView;
  }
}
