package app.productlist

import app.productlist.model.ListControlType
import com.allelin.shoppersdrugmart.R

/**
 * A tap on a star bar of the rating statistics: a checked bar filters the reviews by its rating (the label that the
 * reviews query reads), an unchecked one goes back to all reviews.
 */
open class StarsFilterMapper(private val viewModel: RatingAndReviewsViewModel, private val labelId: Int) :
    (Boolean) -> Pair<String, ListControlType> {
    override fun invoke(checked: Boolean): Pair<String, ListControlType> =
        if (checked) (viewModel.labelFormatter(labelId) ?: "") to ListControlType.FILTER else "" to ListControlType.DEFAULT
}

class FiveStarsFilterMapper(viewModel: RatingAndReviewsViewModel) :
    StarsFilterMapper(viewModel, R.string.refine_reviews_five_star_rating_filter)

class FourStarsFilterMapper(viewModel: RatingAndReviewsViewModel) :
    StarsFilterMapper(viewModel, R.string.refine_reviews_four_star_rating_filter)

class ThreeStarsFilterMapper(viewModel: RatingAndReviewsViewModel) :
    StarsFilterMapper(viewModel, R.string.refine_reviews_three_star_rating_filter)

class TwoStarsFilterMapper(viewModel: RatingAndReviewsViewModel) :
    StarsFilterMapper(viewModel, R.string.refine_reviews_two_star_rating_filter)

class OneStarFilterMapper(viewModel: RatingAndReviewsViewModel) :
    StarsFilterMapper(viewModel, R.string.refine_reviews_one_star_rating_filter)
