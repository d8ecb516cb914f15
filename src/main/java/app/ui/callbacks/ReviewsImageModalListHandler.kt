/*
 * Updates the review image modal from a new item list, showing the sublist and tab indicator only
 * when there are two or more items. The list is cast to ReviewsImageModalItem and submitted to the
 * fragment's sublist adapter, and the indicator keeps one tab per item.
 */
package app.ui.callbacks

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.ReviewsImageModalFragment
import com.allelin.shoppersdrugmart.databinding.FragmentReviewsImageModalBinding
import app.interop.setVisibleOrGone
import com.allelin.shoppersdrugmart.shop.model.app.ReviewsImageModalItem

internal class ReviewsImageModalListHandler(
    private val fragment: ReviewsImageModalFragment
) : (List<Any?>) -> Unit {
    final override fun invoke(alertDialogs: List<Any?>) {
        val obj = `alertDialogs`
        val `binding`: FragmentReviewsImageModalBinding = this.fragment.binding
        val currentList = this.fragment.sublistAdapter
        val size = `obj`.size
        val recycler: RecyclerView = `binding`.imageModalSublist
        recycler.setVisibleOrGone(size > 1)
        currentList.submitList(`obj` as List<ReviewsImageModalItem>)
        val tabCount = this.fragment.binding.indicator.getTabCount()
        val tab: TabLayout = `binding`.indicator
        // Empty and single-item lists hide the indicator but leave its existing tabs in place.
        if (!`obj`.isEmpty() && `obj`.size != 1) {
            tab.setVisibleOrGone(true)
            // Tabs are rebuilt only when the count differs. For example, 3 items with 3 tabs keeps
            // the current tabs, while 4 items with 3 tabs clears them and adds 4.
            if (`tabCount` != `obj`.size) {
                tab.removeAllTabs()
                for (i in 0 until `obj`.size) {
                    tab.addTab(tab.newTab())
                }
            }
        } else {
            tab.setVisibleOrGone(false)
        }
    }
}
