/*
 * Takes a GetReviews.Result. When its rollup has a five-entry rating histogram, a review count and
 * an average rating, it shows the statistics view and the pager layout and binds those values into
 * a ReviewStatisticsState.
 */
package app.ui.callbacks

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMReviewStatistics
import app.ui.binding.ProfileScreenBinding
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import app.beauty.GetReviews

class ReviewStatisticsBinder(private val binding: ProfileScreenBinding) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        val rollup = (it as GetReviews.Result).rollup
        // A null rollup does nothing.
        rollup?.let {
            with(binding) {
                val ratingHistogram = it.ratingHistogram
                val reviewCount = it.reviewCount
                val averageRating = it.averageRating
                // A missing value or a histogram of any other size leaves both views as they are.
                // Nothing is hidden here.
                if (ratingHistogram != null && ratingHistogram.size == 5 && reviewCount != null && averageRating != null) {
                    reviewStatistics.visibility = View.VISIBLE
                    (pagerBinding.pagerLayout as ConstraintLayout).visibility = View.VISIBLE
                    // The histogram goes in reversed. For the histogram [h0, h1, h2, h3, h4], the
                    // state receives h4, h3, h2, h1, h0 after the count and the average.
                    reviewStatistics.bindStatistics(
                        SDMReviewStatistics.ReviewStatisticsState(
                            reviewCount,
                            averageRating,
                            ratingHistogram[ratingHistogram.size - 1],
                            ratingHistogram[ratingHistogram.size - 2],
                            ratingHistogram[ratingHistogram.size - 3],
                            ratingHistogram[ratingHistogram.size - 4],
                            ratingHistogram[ratingHistogram.size - 5]
                        )
                    )
                }
            }
        }
    }
}
