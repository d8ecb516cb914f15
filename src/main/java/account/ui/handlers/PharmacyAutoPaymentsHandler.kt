/*
 * Records the set-up automatic payments analytics action, then navigates the main tab to the
 * automatic payments setup screen. Tracking always happens before navigation.
 */
package account.ui.handlers

import app.actions.SetUpAutomaticPaymentsAction
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.account.ui.PharmacyAutomaticPaymentFragment

class PharmacyAutoPaymentsHandler(private val fragment: PharmacyAutomaticPaymentFragment) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        fragment.analytics.track(SetUpAutomaticPaymentsAction())
        fragment.navigateMainTab(R.id.setupAutomaticPaymentsFragment)
    }
}
