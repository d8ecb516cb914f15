/*
 * Shows the card information group when passed true and hides it as gone when passed false.
 */
package account.ui.handlers

import com.allelin.shoppersdrugmart.databinding.FragmentPharmacyAutomaticPaymentBinding
import app.interop.setVisibleOrGone

class CardInformationVisibility(private val binding: FragmentPharmacyAutomaticPaymentBinding) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        binding.cardInformationGroup.setVisibleOrGone(visible)
    }
}
