/*
 * Finds the reviews stored under an item's review id, returning an empty list rather than null
 * when the map has no entry.
 */
package app.productlist

import com.allelin.shoppersdrugmart.shop.model.app.ReviewsImageModalItem

internal object LookupReviewsByItem : Function2<ReviewsImageModalItem, Map<String, List<ReviewsImageModalItem>>, List<ReviewsImageModalItem>?> {
    override fun invoke(item: ReviewsImageModalItem, map: Map<String, List<ReviewsImageModalItem>>): List<ReviewsImageModalItem> {
        return map[item.reviewId] ?: emptyList()
    }

}
