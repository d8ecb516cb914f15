package account.ui.handlers

import com.allelin.shoppersdrugmart.databinding.FragmentPharmacyAutomaticPaymentBinding as CardInformationBinding
import app.interop.setVisibleOrGone

/**
 * True shows the card information group. False sets it to GONE, so it takes no space.
 */
class CardInformationVisibility(private val binding: CardInformationBinding) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        binding.cardInformationGroup.setVisibleOrGone(visible)
    }
}
