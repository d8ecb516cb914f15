/*
 * Returns the reviews pager's current index minus one. At page 0 it returns -1, with no clamping.
 */
package app.ui.callbacks

import app.ui.binding.ReviewsBinding

class PreviousPageIndex(private val pagerHolder: ReviewsBinding) : (Unit) -> Int {
    override fun invoke(it: Unit) = pagerHolder.viewPager.currentItem - 1
}
