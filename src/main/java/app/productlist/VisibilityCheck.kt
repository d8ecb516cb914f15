package app.productlist

import com.allelin.shoppersdrugmart.shop.model.app.ReviewsImageModalItem
import io.reactivex.functions.BiFunction

/** The previous-image button shows while a page comes before the shown one. */
object VisibilityCheck : BiFunction<Int, List<ReviewsImageModalItem>, Boolean> {
    override fun apply(page: Int, items: List<ReviewsImageModalItem>): Boolean = page > 0
}
