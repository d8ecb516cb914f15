package app.productlist

import com.allelin.shoppersdrugmart.shop.model.app.ReviewsImageModalItem

/** Sets [flag] once an image modal item is received. */
class MarkImageShownConsumer(private val flag: kotlin.jvm.internal.Ref.BooleanRef)
    : kotlin.jvm.internal.Lambda<Unit>(1), Function1<ReviewsImageModalItem, kotlin.Unit> {
    /**
     * The item's content is ignored. The flag is never reset here, so it stays true after the
     * first item.
     */
    override fun invoke(p1: ReviewsImageModalItem) {
        flag.element = true
    }
}
