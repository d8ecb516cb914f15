package app.ui.callbacks

import com.allelin.shoppersdrugmart.app.ui.navigation.WebViewData
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepThreeFragment
import kotlin.jvm.internal.Lambda

/**
 * Opens the given web view data in the checkout step three screen.
 */
internal class ShowWebViewLambda(private val fragment: CheckoutStepThreeFragment) : Lambda<Unit>(1), (WebViewData) -> Unit {
    override fun invoke(p1: WebViewData) {
        // The web view data reaches the fragment unchanged.
        fragment.openWebView(p1)
    }
}
