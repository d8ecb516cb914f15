/*
 * Wraps one WebView passed by the caller, which is both the only field and the view getRoot
 * returns.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.webkit.WebView;

public final class WebContentBinding2 implements ViewBinding {
    public final WebView webView;

    public WebContentBinding2(final WebView webView) {
        this.webView = webView;
    }

  @Override
  public WebView getRoot() {
    return webView;
  }
}
