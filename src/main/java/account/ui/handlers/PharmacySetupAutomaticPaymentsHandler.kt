/*
 * Records a set-up automatic payments analytics action, then navigates the main tab to the
 * automatic payments setup screen; the Unit argument is unused.
 */
package account.ui.handlers

import app.actions.SetUpAutomaticPaymentsAction
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.account.ui.PharmacyAccountFragment

class PharmacySetupAutomaticPaymentsHandler(private val fragment: PharmacyAccountFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.analytics.track(SetUpAutomaticPaymentsAction())
        fragment.navigateMainTab(R.id.setupAutomaticPaymentsFragment)
    }
}
