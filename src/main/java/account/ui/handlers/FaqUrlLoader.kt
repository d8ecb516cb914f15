/*
 * Loads the URL it is invoked with into the FAQ fragment's web view.
 */
package account.ui.handlers

import com.allelin.shoppersdrugmart.account.ui.FAQFragment

class FaqUrlLoader(private val fragment: FAQFragment) : (String?) -> Unit {
    override fun invoke(url: String?) {
        fragment.binding.webView.loadUrl(url)
    }
}
