/*
 * Applies each received visibility int directly to the binding's review layout.
 */
package app.ui.callbacks

import app.ui.binding.ProfileScreenBinding

class VisibilityObserver(
    private val binding: ProfileScreenBinding,
) : Function1<Int, Unit> {

    override fun invoke(visibility: Int) {
        binding.reviewLayout.visibility = visibility
    }
}
