/*
 * Fills the all-reviews header from a reviews result. The statistics and search views are shown,
 * and the star counts bound, only when the rollup, a five-entry rating histogram, the review count
 * and the average rating are all present.
 */
package app.ui.callbacks

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.beauty.GetReviews
import com.allelin.shoppersdrugmart.databinding.FragmentAllReviewsBinding
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMReviewStatistics

internal class ReviewStatisticsHandler(private val binding: FragmentAllReviewsBinding) : Function1<Any?, Unit> {
    override fun invoke(p0: Any?) {
        val data: GetReviews.Result = p0 as GetReviews.Result
        // Any missing rollup, histogram, count or rating, or a histogram whose size is not exactly
        // 5, leaves both views as they were.
        data.rollup?.let { productRollup ->
            productRollup.ratingHistogram?.let { histo ->
                if (histo.size == 5) {
                    productRollup.reviewCount?.let { reviewCount ->
                        productRollup.averageRating?.let { rating ->
                            binding.reviewStatistics.visibility = View.VISIBLE
                            binding.searchView.root.visibility = View.VISIBLE
                            // Index 0 holds one-star counts and index 4 five-star ones. For
                            // example, histogram [1, 2, 3, 4, 5] gives fiveStarCount 5 and
                            // oneStarCount 1.
                            val statistics = SDMReviewStatistics.State(
                                reviewCount = reviewCount,
                                averageRating = rating,
                                fiveStarCount = histo[histo.size - 1],
                                fourStarCount = histo[histo.size - 2],
                                threeStarCount = histo[histo.size - 3],
                                twoStarCount = histo[histo.size - 4],
                                oneStarCount = histo[histo.size - 5]
                            )
                            binding.reviewStatistics.bindStatistics(statistics)
                        }
                    }
                }
            }
        }
    }
}
