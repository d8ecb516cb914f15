package account.ui.handlers

import app.interop.setVisibleOrGone
import com.allelin.shoppersdrugmart.databinding.FragmentPharmacyAutomaticPaymentBinding as CardInformationBinding
class AutoPaymentGroupVisibility(val binding: CardInformationBinding) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        // False hides the whole details group without keeping its layout space.
        binding.automaticPaymentDetailsGroup.setVisibleOrGone(p1)
    }
}
