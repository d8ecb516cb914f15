/*
 * Builds the two-star rating search filter for the given checked state, with its label formatted
 * by the view model from a string resource.
 */
package app.productlist

import com.allelin.shoppersdrugmart.R
import sd.AppUtils
import kotlin.jvm.internal.Lambda

internal class TwoStarRatingLabel(private val viewModel: RatingAndReviewsViewModel)
    : Lambda<Any>(1), Function1<Boolean, Any> {

    override fun invoke(checked: Boolean) =
            AppUtils.createSearchFilter(
                    viewModel.labelFormatter(R.string.refine_reviews_two_star_rating_filter),
                    checked
            )
}
