/*
 * Opens the refill-reminder learn-more page and picks its details text from the account type held
 * in the fragment's account view model.
 */
package account.ui.handlers

import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.account.ui.NotificationSettingsConsolidationFragment
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType

internal class RefillReminderLearnMoreHandler(private val fragment: NotificationSettingsConsolidationFragment) :
    (Unit) -> Unit {
    override fun invoke(it: Unit) {
        // A null account type counts as MainAccount and gets the main-account details, and any
        // other type gets the cared-person text. The header is the same for both.
        fragment.navigate(
            PharmacyLearnMoreAction(
                header = fragment.getString(R.string.pharmacy_account_refill_reminder_learn_more_title),
                detailsText = fragment.getString(
                    if (
                        (fragment.accountViewModel.accountType ?: DRxAccountType.MainAccount) == DRxAccountType.MainAccount
                    )
                        R.string.pharmacy_account_main_account_refill_reminder_learn_more_details else
                        R.string.pharmacy_account_cared_person_account_refill_reminder_learn_more_details
                )
            )
        )
    }
}
