/*
 * Returns the pager's current page as a one-based number, so currentItem 0 gives 1 and 2 gives 3.
 */
package app.ui.callbacks

import app.ui.binding.ReviewsBinding

class ViewPagerCurrentPageLambda(
    val viewPagerBinding: ReviewsBinding
) : (Unit) -> Int {
    override fun invoke(p1: Unit): Int {
        return viewPagerBinding.viewPager.currentItem + 1
    }
}
