/*
 * Passes the flag straight to setVisibleOrGone on the cared-person note group, so true shows the
 * group and false sets it gone.
 */
package account.ui.handlers

import app.interop.setVisibleOrGone
import com.allelin.shoppersdrugmart.databinding.FragmentPharmacyAutomaticPaymentBinding
class CaredPersonNoteVisibilityUpdater(private val binding: FragmentPharmacyAutomaticPaymentBinding) : Function1<Boolean, Unit> {
    override fun invoke(p0: Boolean) {
        val isVisible = p0
        binding.caredPersonNoteGroup.setVisibleOrGone(isVisible)
    }
}
