/*
 * Forwards web view data to the order details fragment's openWebView, so the fragment can be
 * passed where a (WebViewData) -> Unit callback is expected.
 */
package account.ui.handlers

import com.allelin.shoppersdrugmart.account.ui.OrderHistoryDetailsFragment
import com.allelin.shoppersdrugmart.app.ui.navigation.WebViewData

class WebViewOpener(private val fragment: OrderHistoryDetailsFragment) : (WebViewData) -> Unit {
    override fun invoke(data: WebViewData) {
        fragment.openWebView(data)
    }
}
