/*
 * Keeps every image item while the shared flag is false and none once it is true. The item itself
 * is ignored. Because the flag is a Ref, changes made by its owner apply to later calls.
 */
package app.productlist

import com.allelin.shoppersdrugmart.shop.model.app.ReviewsImageModalItem
import kotlin.jvm.internal.Ref

class ReviewImageFilter(
    private val visibleFlag: Ref.BooleanRef,
) : Function1<ReviewsImageModalItem, Boolean> {
    override fun invoke(imageItem: ReviewsImageModalItem): Boolean {
        return !visibleFlag.element
    }
}
