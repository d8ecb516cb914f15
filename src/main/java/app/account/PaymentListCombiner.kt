/*
 * Assembles the ordered rows of the payment methods list from payment data, an eligibility flag
 * and a pay-enabled flag. It reads resourceResolver and appEnvironment from the view model through
 * run. The rows are a title, an optional spacer, an optional divider, a loading row, an add-card
 * row, one row per saved card and an optional language wrapper.
 */
package app.account

import app.account.PaymentMethodsViewModel.PaymentInformationData
import app.accountlist.AccountListItem
import app.accountlist.AccountListAddItem
import app.accountlist.AccountListDividerItem
import app.accountlist.AccountListLoadingItem
import app.accountlist.AccountListPaymentInformationItem
import app.accountlist.AccountListTitleItem
import app.accountlist.AccountListWrapperItem
import app.cart.viewholder.SpacerItem
import com.allelin.shoppersdrugmart.R
import io.reactivex.functions.Function3
import auth.AuthLanguage

class PaymentListCombiner(private val paymentOptionsProvider: PaymentMethodsViewModel) : Function3<PaymentInformationData, Boolean, Boolean, List<AccountListItem>> {
    override fun apply(paymentInformationData: PaymentInformationData, cdpEligibleValue: Boolean, isPCPayEnabled: Boolean): List<AccountListItem> = paymentOptionsProvider.run {
        buildList {
            add(AccountListTitleItem(resourceResolver(R.string.account_payment_list_title)))
            // true when no payment method is a PC Mastercard
            val pcMasterCardList = paymentInformationData.paymentInfo.none { it.isPcfMastercard == true }
            // The spacer appears only when the user is eligible and has no PC Mastercard among all
            // payment methods, saved or not.
            if (cdpEligibleValue && pcMasterCardList) {
                add(SpacerItem)
            }
            // The divider shows only when Google Pay is both supported and enabled and the user is
            // not eligible.
            if (paymentInformationData.isGooglePaySupported && paymentInformationData.isGooglePayEnabled) {
                if (!cdpEligibleValue)
                    add(AccountListDividerItem)
            }

            val filteredSavedPaymentList = paymentInformationData.paymentInfo.filter { it.isSaved }
            val savedPayments = filteredSavedPaymentList.map {
                // The card number needs at least four characters, or substring throws.
                val last4 = it.cardNumber.substring(it.cardNumber.length - 4)
                // Missing parts fall back to dashes, so a month of "07" with no year gives
                // "07/----".
                val expxxxx = String.format("%s/%s", it.expiryMonth ?: "--", it.expiryYear ?: "----")
                val cardDrawable = when {
                    it.cardType.code == "visa" -> R.drawable.ic_card_type_visa
                    // The PC Mastercard check must come before the plain "master" branch, which
                    // would otherwise catch it first.
                    it.cardType.code == "master" && it.isPcfMastercard == true -> R.drawable.ic_card_type_pc_master_card
                    it.cardType.code == "master" -> R.drawable.ic_card_type_master_card
                    it.cardType.code == "amex" -> R.drawable.ic_card_type_amex
                    else -> R.drawable.ic_placeholder
                }
                AccountListPaymentInformationItem(it.id, last4, it.isExpired, expxxxx, cardDrawable)
            }
            // The loading and add-card rows always come before the saved cards.
            addAll(listOf(AccountListLoadingItem(), AccountListAddItem(resourceResolver(R.string.account_payment_add_new_card))) + savedPayments)

            // first throws if no AuthLanguage entry matches the current language.
            if (isPCPayEnabled) add(AccountListWrapperItem(AuthLanguage.entries.first { it.value == appEnvironment.language }))
        }
    }

}
