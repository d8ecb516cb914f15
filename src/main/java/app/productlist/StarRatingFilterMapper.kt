/*
 * Builds the three-star rating search filter from a Boolean state, naming it by passing the string
 * resource through the view model's labelFormatter on each call.
 */
package app.productlist

import com.allelin.shoppersdrugmart.R
import sd.AppUtils

class StarRatingFilterMapper(val refineFilters: RatingAndReviewsViewModel) : (Any?) -> Any? {
    override fun invoke(it: Any?) = AppUtils.createSearchFilter(
        name = refineFilters.labelFormatter(R.string.refine_reviews_three_star_rating_filter),
        state = it as Boolean,
    )
}
