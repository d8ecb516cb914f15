/*
 * Shows or hides the profile screen's expandable terms and conditions to match each received flag.
 */
package app.ui.callbacks

import app.interop.setVisibleOrGone
import app.ui.binding.ProfileScreenBinding

class TermsVisibilityCallback(
    private val binding: ProfileScreenBinding
) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        binding.expandableTermsAndConditions.setVisibleOrGone(visible)
    }
}
