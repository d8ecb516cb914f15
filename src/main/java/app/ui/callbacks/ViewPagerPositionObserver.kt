/*
 * Moves the profile screen's view pager to the given page position.
 */
package app.ui.callbacks

import app.ui.binding.ProfileScreenBinding

class ViewPagerPositionObserver(
    private val binding: ProfileScreenBinding
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        binding.viewPager.currentItem = position
    }
}
