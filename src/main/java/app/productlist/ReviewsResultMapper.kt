package app.productlist

import app.beauty.GetReviews
import app.model.Result

/** The first result of a reviews answer; a failed or empty answer gives an empty result. */
object ReviewsResultMapper : (Any?) -> GetReviews.Result {
    override fun invoke(answer: Any?): GetReviews.Result =
        ((answer as? Result.Success<*>)?.data as? GetReviews)?.results?.firstOrNull() ?: GetReviews.Result()
}
