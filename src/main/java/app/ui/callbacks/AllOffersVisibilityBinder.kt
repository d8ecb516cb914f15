/*
 * Shows or hides the all-offers button views on the profile screen binding according to each
 * Boolean it receives.
 */
package app.ui.callbacks

import app.interop.setVisibleOrGone
import app.ui.binding.ProfileScreenBinding
import kotlin.jvm.internal.Lambda

internal class AllOffersVisibilityBinder(
    private val binding: ProfileScreenBinding
) : Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(isShowAllOffersButton: Boolean) {
        binding.allOffersButtonViews.setVisibleOrGone(isShowAllOffersButton)
    }
}
