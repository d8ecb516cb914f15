/*
 * Opens the phone number screen from the consolidation notification settings. It passes the
 * option's number with its separators stripped, or an empty string when there is no number,
 * together with the view model's account type, which defaults to the main account.
 */
package account.ui.handlers

import android.telephony.PhoneNumberUtils
import app.di5.Option
import com.allelin.shoppersdrugmart.account.ui.NotificationSettingsConsolidationFragment
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType

class ConsolidationPhoneHandler(
    val fragment: NotificationSettingsConsolidationFragment
) : Function1<Option<*>, Unit> {
    override fun invoke(p1: Option<*>) {
        val telephoneNumber = PhoneNumberUtils.stripSeparators(p1.getOrNull() as String?) ?: ""
        val accountType = fragment.accountViewModel.accountType ?: DRxAccountType.MainAccount
        fragment.navigate(NotificationSettingsToPhoneNumberDirections(telephoneNumber, accountType))
    }
}
