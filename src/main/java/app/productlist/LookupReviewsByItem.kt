package app.productlist

import app.productlist.model.ReviewListItem
import com.allelin.shoppersdrugmart.shop.model.app.ReviewsImageModalItem

internal object LookupReviewsByItem : Function2<ReviewsImageModalItem, Map<String, List<ReviewListItem>>, List<ReviewListItem>?> {
    /**
     * A reviewId with no map entry gets an empty list, so the result is never null even though the
     * declared type allows null.
     */
    override fun invoke(item: ReviewsImageModalItem, map: Map<String, List<ReviewListItem>>): List<ReviewListItem> {
        return map[item.reviewId] ?: emptyList()
    }

}
