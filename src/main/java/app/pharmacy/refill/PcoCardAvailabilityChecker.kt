package app.pharmacy.refill

import app.webview.ActionType

class PcoCardAvailabilityChecker(private val owner: PaymentSetupViewModel) : (Unit) -> Boolean {
    /**
     * Result follows analytics.isEnabled for PCO_CARD. The Unit input is ignored.
     */
    override fun invoke(it: Unit)
            = owner.analytics.isEnabled(ActionType.PCO_CARD)
}
