/*
 * Wraps web-view data in a WebViewDestination.
 */
package app.offers

import app.listitems.NavigationDestination
import com.allelin.shoppersdrugmart.app.ui.navigation.WebViewData

/** Maps WebViewData to NavigationDestination.WebViewDestination */
internal object WebViewDataToOffer : (WebViewData) -> NavigationDestination {
    /**
     * The declared return type is the base NavigationDestination, so OffersStateFactory casts the
     * result back.
     */
    override fun invoke(data: WebViewData): NavigationDestination {
        return NavigationDestination.WebViewDestination(data)
    }
}
