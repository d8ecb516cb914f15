package app.ui.callbacks

import android.view.View
import app.ui.binding.ReviewsSectionBinding
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AllReviewsFragment

internal class AllReviewsListBinder(
    private val binding: ReviewsSectionBinding,
    private val fragment: AllReviewsFragment
) : Function1<List<ReviewByIdData>, Unit> {
    override fun invoke(it: List<ReviewByIdData>) {
        // The stats container is shown on every emission, even for an empty list.
        binding.ratingsStats.reviewsStatsContainer.visibility = View.VISIBLE
        fragment.imagesAdapter.submitList(it)
    }
}
