/*
 * Shows or hides the try-on root layout in the profile screen binding according to the given flag.
 */
package app.ui.callbacks

import app.interop.setVisibleOrGone
import app.ui.binding.ProfileScreenBinding

class SelverelRootVisibilityObserver(
    private val binding: ProfileScreenBinding
) : (Boolean) -> Unit {
    override fun invoke(isVisible: Boolean) {
        binding.selverelTryOn.rootLayout.setVisibleOrGone(isVisible)
    }
}
