/*
 * Picks the review image at the given index, where the first argument is the index and the second
 * the list; an out-of-range index throws.
 */
package app.productlist

import com.allelin.shoppersdrugmart.shop.model.app.ReviewsImageModalItem

object ReviewImageAtIndex : (Any?, Any?) -> Any? {
    override fun invoke(nextIndex: Any?, _imageList: Any?) =
        (_imageList as List<*>)[nextIndex as Int] as ReviewsImageModalItem
}
