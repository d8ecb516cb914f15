/*
 * Maps a pharmacy store account to its row in the third auto-pay step, deriving the label,
 * checkbox, selection, colours, icon and learn-more flag from isEligiblePayment, isAutoPayEnabled
 * and accountType.
 */
package pharmacy.autopay

import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import pharmacy.model.DRxStoreAccount

fun DRxStoreAccount.toFamilyMemberItem(): PharmacyAutoPayStepThreeAccount {
    val userName = DRxUserName(firstName, lastName)

    val isCheckboxVisible = isEligiblePayment

    // Only MainAccount counts as the user's own; every other account type gets the cared-for
    // label.
    val isOwnAccount = accountType == DRxAccountType.MainAccount

    val accountTypeText =
        if (isOwnAccount) {
            R.string.family_members_select_account_own_account
        } else {
            R.string.family_members_select_account_cared_account
        }

    // Ineligible accounts never start checked, even when auto-pay is already enabled on them.
    val isSelected = isEligiblePayment && isAutoPayEnabled

    val backgroundColor =
        if (isEligiblePayment) {
            R.color.content_background
        } else {
            R.color.main_background
        }

    // Ineligible rows show the alert icon and learn-more link, and their checkbox is hidden.
    val storeTextDrawable = if (isEligiblePayment) null else R.drawable.ic_circle_alert

    val isLearnMoreVisible = !isEligiblePayment

    return PharmacyAutoPayStepThreeAccount(
        id,
        userName,
        accountTypeText,
        isEligiblePayment,
        isSelected,
        backgroundColor,
        storeId = storeId,
        storeName = storeName,
        storeAddress = storeAddress,
        storeTextDrawable = storeTextDrawable,
        isLearnMoreVisible = isLearnMoreVisible,
        isCheckboxVisible = isCheckboxVisible,
    )
}
