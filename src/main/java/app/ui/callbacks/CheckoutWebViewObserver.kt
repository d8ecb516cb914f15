/*
 * Passes every web view request it observes straight to the step-three checkout fragment's
 * openWebView.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.app.ui.navigation.WebViewData
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepThreeFragment

class CheckoutWebViewObserver(
    private val fragment: CheckoutStepThreeFragment
) : (WebViewData) -> Unit {
    override fun invoke(p1: WebViewData) {
        fragment.openWebView(p1)
    }
}
