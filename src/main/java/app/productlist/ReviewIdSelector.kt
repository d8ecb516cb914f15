/*
 * Maps a review image modal item to its review's id.
 */
package app.productlist

import com.allelin.shoppersdrugmart.shop.model.app.ReviewsImageModalItem

object ReviewIdSelector : Function1<ReviewsImageModalItem, String> {
    override fun invoke(it: ReviewsImageModalItem) = it.reviewId
}
