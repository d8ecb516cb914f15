package app.pharmacy.refill

import app.webview.ActionType
import com.allelin.shoppersdrugmart.app.ui.navigation.WebViewData

class PcoCardAvailabilityChecker(private val owner: PaymentSetupViewModel) : (Unit) -> WebViewData {
    /**
     * The PC Optimum card's page, as the resolver gives it for PCO_CARD. The Unit input is ignored.
     */
    override fun invoke(it: Unit)
            = owner.analytics.resolve(ActionType.PCO_CARD)
}
