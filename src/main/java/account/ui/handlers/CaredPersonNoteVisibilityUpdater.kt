package account.ui.handlers

import app.interop.setVisibleOrGone
import com.allelin.shoppersdrugmart.databinding.FragmentPharmacyAutomaticPaymentBinding as CardInformationBinding
/**
 * A true value shows the cared-person note group, and false removes it.
 */
class CaredPersonNoteVisibilityUpdater(private val binding: CardInformationBinding) : Function1<Boolean, Unit> {
    override fun invoke(p0: Boolean) {
        val isVisible = p0
        binding.caredPersonNoteGroup.setVisibleOrGone(isVisible)
    }
}
