/*
 * Callback that shows the review statistics and summary views and submits the given reviews to the
 * fragment's adapter.
 */
package app.ui.callbacks

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.productlist.model.ReviewListItem
import com.allelin.shoppersdrugmart.databinding.FragmentAllReviewsBinding
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AllReviewsFragment

internal class ReviewsListUpdater(private val binding: FragmentAllReviewsBinding, private val fragment: AllReviewsFragment) : (List<ReviewListItem>) -> Unit {
    override fun invoke(p1: List<ReviewListItem>) {
        // Both views become visible on every call, even when the submitted list is empty.
        binding.reviewStatistics.isVisible = true
        binding.summaryView.isVisible = true
        fragment.reviewsAdapter.submitList(p1)
    }
}
