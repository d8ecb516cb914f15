package app.pharmacy.refill

import app.webview.ActionType
import com.allelin.shoppersdrugmart.app.ui.navigation.WebViewData

class PcoCardAvailabilityChecker(private val owner: PaymentSetupViewModel) : (Unit) -> WebViewData {
    /**
     * The PCO_CARD page, resolved by analytics. The Unit input is ignored.
     */
    override fun invoke(it: Unit)
            = owner.analytics.resolve(ActionType.PCO_CARD)
}
