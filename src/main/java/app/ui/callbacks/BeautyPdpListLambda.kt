/*
 * Shows a new list of reviews on the product detail screen. It reveals the divider, scrolls the
 * scroll view, passes the list to the fragment's reviews adapter and then signals the view model.
 */
package app.ui.callbacks

import android.view.View
import app.ui.binding.ProfileScreenBinding
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

class BeautyPdpListLambda(
    private val binding: ProfileScreenBinding,
    private val fragment: BeautyPdpFragment
) : Function1<List<ReviewListItem>, Unit> {
    override fun invoke(reviews: List<ReviewListItem>): Unit = with(binding) {
        dividerView.visibility = View.VISIBLE

        val currentY = reviewListRecyclerView.top
        val reviewY = reviewListRecyclerView.top
        // Scroll to the beginning of the review list
        scrollView.smoothScrollBy(
            currentY - scrollView.scrollX,
            reviewY - scrollView.scrollY
        )
        fragment.reviewsAdapter.submitList(
            reviews
        )
        // The view model is told reviews are loaded only after the list has been handed to the
        // adapter.
        fragment.pdpViewModel().inputs().reviewsLoaded.emit(Unit)
    }
}
