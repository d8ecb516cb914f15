/*
 * Builds a search filter from the given boolean and the five-star rating label, resolved through
 * the view model's formatter.
 */
package app.productlist

import sd.AppUtils
import com.allelin.shoppersdrugmart.R

internal class FiveStarFilter(private val owner: RatingAndReviewsViewModel) : (Boolean) -> Any {
    override fun invoke(p1: Boolean): Any =
        AppUtils.createSearchFilter(owner.labelFormatter.invoke(R.string.refine_reviews_five_star_rating_filter), p1)
}
