/*
 * Hands web view navigation data from the PCID account detail screen straight to the fragment's
 * giveNavAction.
 */
package account.ui.handlers

import com.allelin.shoppersdrugmart.account.ui.PcidAccountDetailFragment
import com.allelin.shoppersdrugmart.app.ui.navigation.WebViewData

class PcidWebViewHandler(private val fragment: PcidAccountDetailFragment) : (WebViewData) -> Unit {
    override fun invoke(navData: WebViewData) {
        fragment.giveNavAction(navData)
    }
}
