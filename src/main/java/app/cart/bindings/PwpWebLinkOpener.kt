package app.cart.bindings

import com.allelin.shoppersdrugmart.app.ui.navigation.WebViewData
import com.allelin.shoppersdrugmart.cart.ui.CartFragment

/**
 * Opens the given web content from the cart.
 */
internal class PwpWebLinkOpener(private val fragment: CartFragment) :
    Function1<WebViewData, Unit> {
    override fun invoke(value: WebViewData) {
        // The data is passed to the fragment unchanged.
        fragment.openWebView(value)

    }
}
