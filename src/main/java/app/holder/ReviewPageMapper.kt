/*
 * Turns a review fetch result into a triple of reviews, total count and success flag. On success
 * it gives the first result group's reviews and the paging total, or 0 when absent. Any other
 * result gives an empty list, 0 and false.
 */
package app.holder

import app.beauty.GetReviews
import app.model.Result

internal object ReviewPageMapper : Function1<Result<*>, Triple<List<GetReviews.Result.Review>, Int, Boolean>> {

    override fun invoke(result: Result<*>): Triple<List<GetReviews.Result.Review>, Int, Boolean> {
        return if (result is Result.Success) {
            // Success data must be a GetReviews, or this cast throws.
            val reviews = result.data as GetReviews
            val totalReviews = (reviews.paging?.totalResults ?: 0)
            val reviewList: List<GetReviews.Result.Review> =
                reviews.results?.let { it.firstOrNull() }?.reviews.orEmpty()
            Triple(reviewList, totalReviews, true)
        } else {
            Triple(arrayListOf<GetReviews.Result.Review>(), 0, false)
        }
    }
}
