/*
 * Builds the four-star rating search filter, resolving its label through the view model's
 * stringResolver and carrying the given enabled state.
 */
package app.productlist

import com.allelin.shoppersdrugmart.R
import sd.AppUtils

class FourStarRatingMapper(private val resourceProvider: RatingAndReviewsViewModel) : (Boolean) -> SearchFilter {
    override fun invoke(isEnabled: Boolean): SearchFilter = AppUtils.createSearchFilter(
        resourceProvider.stringResolver(R.string.refine_reviews_four_star_rating_filter),
        isEnabled,
    )
}
