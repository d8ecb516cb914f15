/*
 * Extracts review photos from a reviews result: each rollup media entry becomes a ReviewImage via
 * toReviewImage(true), and a missing rollup or media list passes null to toOptional.
 */
package app.productlist

import app.di5.Option as Optional
import app.mapping.toOptional
import app.beauty.GetReviews
import app.beauty.ReviewImage
import app.beauty.toReviewImage

object ResultItemsMapper :
    (GetReviews.Result) -> Optional<List<ReviewImage>> {
    override fun invoke(result: GetReviews.Result): Optional<List<ReviewImage>> {
        val photos: List<ReviewImage>? = result.rollup?.media?.map {
            it.toReviewImage(true)
        }
        return photos.toOptional()
    }
}
