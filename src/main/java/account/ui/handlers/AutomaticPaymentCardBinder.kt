/*
 * Fills the automatic-payment screen's card section from a DRxCardInfo. Glide loads the icon that
 * Utils2.cardIconResource picks for the card type. TextAnimations then sets the card-number and
 * expiry texts from Replacement values built on string resources.
 */
package account.ui.handlers

import android.widget.TextView
import app.model.DRxCardInfo
import com.bumptech.glide.Glide
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.account.ui.PharmacyAutomaticPaymentFragment
import com.allelin.shoppersdrugmart.databinding.FragmentPharmacyAutomaticPaymentBinding
import app.context.Replacement
import app.ui.animation.TextAnimations
import app.model.payload.Utils2

class AutomaticPaymentCardBinder(private val fragment: PharmacyAutomaticPaymentFragment, private val paymentBinding: FragmentPharmacyAutomaticPaymentBinding) : Function1<DRxCardInfo, Unit>
{
    override fun invoke(cardInfo: DRxCardInfo)
    {
        // requireContext throws IllegalStateException if this runs after the fragment has
        // detached.
        Glide.with(fragment.requireContext()).load(Utils2.cardIconResource(cardInfo.cardType)).into(paymentBinding.paymentCardInformation.cardImageView)
        val paymentCardInformation = paymentBinding.paymentCardInformation
        // last4Digits goes through toString before it is placed into the key_card4digits text. The
        // expiry line uses the same trailing Replacement arguments.
        TextAnimations.setReplacementText(paymentCardInformation.cardNumberTextView,
                Replacement(fragment.resources.getString(R.string.key_card4digits), cardInfo.last4Digits.toString(), null, 12)
        )
        TextAnimations.setReplacementText(paymentCardInformation.expireDateTextView as TextView,
                Replacement(fragment.resources.getString(R.string.key_date), cardInfo.expiryDate, null, 12))
    }
}
