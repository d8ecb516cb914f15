/*
 * Shows the expired-card note's root view for true and hides it for false; a null or non-Boolean
 * value makes the cast throw.
 */
package account.ui.handlers

import app.interop.setVisibleOrGone
import com.allelin.shoppersdrugmart.databinding.FragmentPharmacyAutomaticPaymentBinding
class ExpiredCardNoteVisibility(private val binding: FragmentPharmacyAutomaticPaymentBinding) : (Any?) -> Unit {

    override fun invoke(param: Any?) {
        binding.expiredCardNote.root.setVisibleOrGone(param as Boolean)
    }
}
