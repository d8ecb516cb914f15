/*
 * Returns true when the index is not 0 and the images span two or more reviews; for example, index
 * 2 over review ids a, a, b gives true. Every item must be a ReviewsImageModalItem or the cast
 * throws.
 */
package app.productlist

import com.allelin.shoppersdrugmart.shop.model.app.ReviewsImageModalItem

object ReviewImageCountCheck : (Int, List<*>) -> Boolean {
    override fun invoke(currItemIndex: Int, imageList: List<*>): Boolean {
        val hasMultipleReviews = imageList
            .distinctBy {
                (it as ReviewsImageModalItem).reviewId
            }
            .size > 1
        return currItemIndex != 0 && hasMultipleReviews
    }

}
