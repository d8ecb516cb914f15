package app.ui.callbacks

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.beauty.GetReviews
import app.ui.binding.ReviewsSectionBinding
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMReviewStatistics.ReviewStatisticsState

internal class ReviewStatisticsHandler(private val binding: ReviewsSectionBinding) : Function1<Any?, Unit> {
    override fun invoke(p0: Any?) {
        val data: GetReviews.Result = p0 as GetReviews.Result
        data.rollup?.let { productRollup ->
            productRollup.ratingHistogram?.let { histo ->
                if (histo.size == 5) {
                    productRollup.reviewCount?.let { reviewCount ->
                        productRollup.averageRating?.let { rating ->
                            binding.statisticsView.visibility = View.VISIBLE
                            (binding.footerTitle.rootLayout as ConstraintLayout).visibility = View.VISIBLE
                            // Index 4 feeds fiveStars down to index 0 for oneStar, so the
                            // histogram must be ordered one star first.
                            val statistics = ReviewStatisticsState(
                                totalReviews = reviewCount,
                                overallRatingScore = rating,
                                fiveStars = histo[histo.size - 1],
                                fourStars = histo[histo.size - 2],
                                threeStars = histo[histo.size - 3],
                                twoStars = histo[histo.size - 4],
                                oneStar = histo[histo.size - 5]
                            )
                            binding.statisticsView.bindStatistics(statistics)
                        }
                    }
                }
            }
        }
    }
}
