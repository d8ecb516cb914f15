/*
 * Watches page navigations in a WebView and calls onCompleted when the page navigates to one fixed
 * completion URL. That URL is not loaded; every other URL is left for the WebView to load.
 */
package app.webview2

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class CheckoutCompletionWebViewClient(private val onCompleted: () -> Unit) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // A null request gives the string "null", which never matches, so it takes the else
        // branch.
        return if (request?.url.toString() == "com.example.pharmacy://completed") {
            onCompleted()
            true
        } else {
            // The super call's result is ignored, and false lets the WebView load the URL itself.
            super.shouldOverrideUrlLoading(view, request)
            false
        }
    }
}
