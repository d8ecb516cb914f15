/*
 * Shows or hides the phone number group from a Boolean, then shows the SMS divider and section for
 * every account type except a family member account, which hides both.
 */
package account.ui.handlers

import android.view.View
import app.interop.setVisibleOrGone
import com.allelin.shoppersdrugmart.account.ui.NotificationSettingsConsolidationFragment
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType

class NotificationPhoneGroupVisibilityHandler(private val fragment: NotificationSettingsConsolidationFragment) : (Boolean) -> Unit {
    override fun invoke(hasPhoneNumber: Boolean) {
        fragment.binding.phoneNumberGroup.setVisibleOrGone(hasPhoneNumber)
        // A null account type is treated as the main account, so the SMS views stay visible until
        // a family member type is set.
        val accountType = fragment.accountViewModel.accountType ?: DRxAccountType.MainAccount
        when (accountType) {
            is DRxAccountType.FamilyMemberAccount -> {
                fragment.binding.smsDivider.visibility = View.GONE
                fragment.binding.smsSection.visibility = View.GONE
            }
            else -> {
                fragment.binding.smsDivider.visibility = View.VISIBLE
                fragment.binding.smsSection.visibility = View.VISIBLE
            }
        }
    }
}
