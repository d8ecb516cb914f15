package app.ui.binding;

import android.webkit.WebView;

/**
 * Wraps one WebView, stored as passed.
 */
public final class WebContentBinding2 implements b6.a_2 {
    public final WebView webView;

    public WebContentBinding2(final WebView webView) {
        this.webView = webView;
    }
}
