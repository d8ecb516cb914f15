/*
 * Runs after a refill request is confirmed. It pops the back stack down to and including my
 * prescriptions, then opens the notification settings consolidation screen for the given account
 * type.
 */
package pharmacy.ui.callbacks

import app.contentful.ActionGlobalToNotificationSettingsConsolidationFragment
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import com.allelin.shoppersdrugmart.pharmacy.ui.RequestRefillConfirmationFragment

class RefillConfirmationNavigation(private val fragment: RequestRefillConfirmationFragment): Function1<DRxAccountType, Unit> {
    override fun invoke(accountType: DRxAccountType) {
        fragment.popBackStackTo(R.id.myPrescriptionsFragment, inclusive = true)
        fragment.navigate(
            ActionGlobalToNotificationSettingsConsolidationFragment(accountType)
        )
    }
}
