package app.productlist

import app.beauty.GetReviews
import app.beauty.ReviewImage
import app.beauty.toReviewImage
import app.di5.Option
import app.mapping.toOptional

/** The images that the reviews of a result carry, as gallery images; none when the result has no reviews. */
object ReviewMediaSelector : (GetReviews.Result) -> Option<List<ReviewImage>> {
    override fun invoke(result: GetReviews.Result): Option<List<ReviewImage>> =
        result.reviews?.flatMap { review ->
            review.media.orEmpty().map { it.toReviewImage(true) }
        }.toOptional()
}
