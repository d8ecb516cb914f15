/*
 * After a successful request, pops back to the start destination and then posts a navigation to
 * the notification settings consolidation screen for the given account type.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import com.allelin.shoppersdrugmart.pharmacy.ui.RequestSuccessfulFragment
import app.contentful.ActionGlobalToNotificationSettingsConsolidationFragment

class RequestSuccessfulAccountTypeAction(
    private val successfulFragment: RequestSuccessfulFragment
) : Function1<DRxAccountType, Unit> {

    override fun invoke(it: DRxAccountType) {
        successfulFragment.apply {
            // The pop is issued before the new action is posted, so the navigation begins from the
            // start destination.
            popToStartDestination()
            postAction(
                ActionGlobalToNotificationSettingsConsolidationFragment(
                    it
                )
            )
        }
    }
}
