/*
 * Groups review images into a map keyed by reviewId; images keep their input order within each
 * list.
 */
package app.productlist

import com.allelin.shoppersdrugmart.shop.model.app.ReviewsImageModalItem

object GroupReviewImagesByReviewId : (List<ReviewsImageModalItem>) -> Map<String, List<ReviewsImageModalItem>> {
    /**
     * An empty list yields an empty map.
     */
    override fun invoke(imageList: List<ReviewsImageModalItem>) = imageList.groupBy { it.reviewId }
}
