package app.ui.binding;

import android.webkit.WebView;

import bindingbase.LayoutBinding;

/**
 * The WebView is the only bound view; there is no root or container field.
 */
public final class WebContentBinding implements LayoutBinding {
  public final WebView webView;

  public WebContentBinding(WebView webView) {
    this.webView = webView;
  }
}
