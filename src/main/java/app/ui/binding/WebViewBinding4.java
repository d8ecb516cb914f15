package app.ui.binding;

import android.webkit.WebView;

import androidx.annotation.NonNull;

import binder.LayoutBinding;

/**
 * Binding whose only bound view is a WebView.
 */
public final class WebViewBinding4 implements LayoutBinding {
    @NonNull
    public final WebView webView;

    public WebViewBinding4(@NonNull WebView webView) {
        this.webView = webView;
    }
}
