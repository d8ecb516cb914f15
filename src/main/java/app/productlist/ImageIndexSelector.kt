/*
 * Extracts the index of a reviews image modal item.
 */
package app.productlist

import com.allelin.shoppersdrugmart.shop.model.app.ReviewsImageModalItem

object ImageIndexSelector : (ReviewsImageModalItem) -> Int {
    override fun invoke(item: ReviewsImageModalItem): Int = item.index
}
