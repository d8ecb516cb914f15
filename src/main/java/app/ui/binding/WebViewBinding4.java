/*
 * Wraps a single WebView, which is both the binding's only view and its root.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.webkit.WebView;

import androidx.annotation.NonNull;


public final class WebViewBinding4 implements ViewBinding {
    @NonNull
    public final WebView webView;

    public WebViewBinding4(@NonNull WebView webView) {
        this.webView = webView;
    }

  @Override
  public WebView getRoot() {
    return webView;
  }
}
