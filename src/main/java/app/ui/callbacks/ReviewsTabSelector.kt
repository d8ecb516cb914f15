/*
 * Moves the image modal's selection to a tab index. It updates the sublist adapter's selected
 * position and redraws the old and new rows, then scrolls the sublist to that index and selects
 * the same tab.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.ReviewsImageModalFragment

class ReviewsTabSelector(val fragment: ReviewsImageModalFragment) : Function1<Int, Unit> {

    override fun invoke(tabIndex: Int) {
        fragment.sublistAdapter.also {
            val prev = it.selectedPosition
            it.selectedPosition = tabIndex
            it.notifyItemChanged(prev)
            it.notifyItemChanged(tabIndex)
        }
        fragment.binding.apply {
            imageModalSublist.scrollToPosition(tabIndex)
            indicator.selectTab(indicator.getTabAt(tabIndex), true)
        }
    }
}
