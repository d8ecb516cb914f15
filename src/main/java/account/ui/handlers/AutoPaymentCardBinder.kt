/*
 * Renders a payment card into the automatic-payment screen in an expired, warning style. Each call
 * loads the card type's icon with Glide and writes the last four digits into the card number text
 * through a key replacement. It sets the expiry label to the fixed expired string, not to a date
 * read from the card. Both texts then take the failed-status color, and the payment note's root
 * gets the warning background.
 */
package account.ui.handlers

import androidx.core.content.ContextCompat
import app.context.Replacement
import app.model.DRxCardInfo
import app.tracking.setSpannedText
import com.allelin.shoppersdrugmart.databinding.FragmentPharmacyAutomaticPaymentBinding
import com.bumptech.glide.Glide
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.account.ui.PharmacyAutomaticPaymentFragment

class AutoPaymentCardBinder(
    val fragment: PharmacyAutomaticPaymentFragment,
    val binding: FragmentPharmacyAutomaticPaymentBinding
) : Function1<DRxCardInfo, Unit> {

    override fun invoke(p1: DRxCardInfo) {
        // requireContext throws when the fragment is not attached, so the binder may run only
        // while the fragment is attached.
        Glide.with(fragment.requireContext())
            .load(p1.cardType.cardIconResource)
            .into(binding.paymentCardInformation.cardTypeImage)
        val cardDetail = binding.paymentCardInformation
        // This string holds the placeholder key that setSpannedText swaps for the last four
        // digits.
        val cardNumberKey = fragment.resources.getString(R.string.key_card4digits)
        cardDetail.cardNumberTextView.setSpannedText(Replacement(cardNumberKey, p1.last4Digits.toString()))
        cardDetail.expireDateText.text = fragment.getString(R.string.pharmacy_account_payment_card_expired)
        cardDetail.cardNumberTextView.setTextColor(
            ContextCompat.getColor(fragment.requireContext(), R.color.payment_transaction_failed_status)
        )
        cardDetail.expireDateText.setTextColor(
            ContextCompat.getColor(fragment.requireContext(), R.color.payment_transaction_failed_status)
        )
        val paymentNote = binding.paymentNote
        paymentNote.rootLayout.setBackgroundColor(
            ContextCompat.getColor(fragment.requireContext(), R.color.warning_background)
        )
    }
}
