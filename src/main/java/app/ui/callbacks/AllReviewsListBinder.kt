/*
 * Receives a list of review images, reveals the review-images section and hands the list to the
 * fragment's images adapter through submitList.
 */
package app.ui.callbacks

import android.view.View
import app.beauty.ReviewImage
import com.allelin.shoppersdrugmart.databinding.FragmentAllReviewsBinding
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AllReviewsFragment

internal class AllReviewsListBinder(
    private val binding: FragmentAllReviewsBinding,
    private val fragment: AllReviewsFragment
) : Function1<List<ReviewImage>, Unit> {
    override fun invoke(it: List<ReviewImage>) {
        // The section is made visible on every call, even when the list is empty.
        binding.reviewImagesView.root.visibility = View.VISIBLE
        fragment.imagesAdapter.submitList(it)
    }
}
