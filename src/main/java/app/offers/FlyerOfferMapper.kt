/*
 * Maps a destination to flyer web-view data by asking the injected ActionResolver.
 */
package app.offers

import app.listitems.NavigationDestination
import com.allelin.shoppersdrugmart.app.ui.navigation.WebViewData
import app.webview.ActionResolver
import app.webview.ActionType

/** Resolves the flyer page, whatever destination is received */
internal class FlyerOfferMapper(private val flyerSource: ActionResolver) : (NavigationDestination) -> WebViewData {
    override fun invoke(it: NavigationDestination): WebViewData {
        // The argument is ignored; each call resolves the FLYER action again.
        return flyerSource.resolve(ActionType.FLYER)
    }
}
