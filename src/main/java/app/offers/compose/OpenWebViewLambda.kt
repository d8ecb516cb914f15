/*
 * Callback that hands the web view data of a web-view destination to the fragment's openWebView,
 * using nothing else from the destination.
 */
package app.offers.compose

import app.listitems.NavigationDestination
import com.allelin.shoppersdrugmart.app.ui.navigation.WebViewData
import com.allelin.shoppersdrugmart.offers.ui.OffersFragment

class OpenWebViewLambda(private val fragment: OffersFragment): Function1<NavigationDestination.WebViewDestination, Unit> {
    override fun invoke(p1: NavigationDestination.WebViewDestination) {
        fragment.openWebView(p1.webViewData)
    }

}
