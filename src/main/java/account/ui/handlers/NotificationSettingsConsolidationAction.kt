/*
 * Navigates from notification settings to the phone-number screen, passing the account type held
 * by the account view model and leaving phoneNumber at its null default.
 */
package account.ui.handlers

import com.allelin.shoppersdrugmart.account.ui.NotificationSettingsConsolidationFragment
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType

class NotificationSettingsConsolidationAction(private val fragment: NotificationSettingsConsolidationFragment) : Function1<Unit, Unit>
{
    override fun invoke(p1: Unit)
    {
        // A null account type falls back to MainAccount, so the destination always receives a
        // non-null type.
        val activeAccount = fragment.accountViewModel.accountType ?: DRxAccountType.MainAccount
        fragment.navigate(NotificationSettingsToPhoneNumberDirections(accountType = activeAccount))
    }
}
