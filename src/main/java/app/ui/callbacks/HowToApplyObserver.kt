/*
 * Observer that fills the expandable how-to-apply section with the emitted text under its label
 * string, passing null as the third argument.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.R
import app.ui.binding.ProfileScreenBinding

class HowToApplyObserver(
        private val binding: ProfileScreenBinding
) : (String) -> Unit {
    override fun invoke(howTo: String) {
        binding.expandableHowToApply.setContent(howTo, R.string.pdp_how_to_apply_label, null)
    }
}
