package app.productlist

import app.beauty.GetReviews
import io.reactivex.Single

/** Loads the reviews of the product code of a request (the rollup and the first page). */
class ReviewsLoader(private val viewModel: RatingAndReviewsViewModel) : (Pair<String, Boolean>) -> Single<GetReviews.Result> {
    override fun invoke(request: Pair<String, Boolean>): Single<GetReviews.Result> =
        viewModel.reviewEvents.fetchReviews(request.first, null, null, null, null).map(ReviewsResultMapper)
}
