/*
 * Loads the given URL into the fragment's web view through its view binding.
 */
package app.webview

import com.allelin.shoppersdrugmart.app.ui.webview.WebViewFragment

class UrlLoader(private val fragment: WebViewFragment) : (String) -> Unit {
    override fun invoke(url: String): Unit =
        fragment.binding.webView.loadUrl(url)
}
