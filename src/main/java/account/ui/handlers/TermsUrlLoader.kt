/*
 * Loads each received string as a URL in the terms screen's WebView.
 */
package account.ui.handlers

import com.allelin.shoppersdrugmart.account.ui.TermsAndConditionsFragment

class TermsUrlLoader(private val fragment: TermsAndConditionsFragment) : (String) -> Unit {
    override fun invoke(data: String) {
        fragment.binding.webView.loadUrl(data)
    }
}
