/*
 * Builds a search filter for each checked-state change. It always uses the one-star rating label
 * from the view model's labelFormatter, together with the given checked state.
 */
package app.productlist

import com.allelin.shoppersdrugmart.R
import sd.AppUtils

class ReviewStarRatingMapper(
    private val viewState: RatingAndReviewsViewModel,
) : Function1<Boolean, Any> {
    override fun invoke(isChecked: Boolean): Any {
        return AppUtils.createSearchFilter(
            viewState.labelFormatter(R.string.refine_reviews_one_star_rating_filter),
            isChecked,
        )
    }
}
