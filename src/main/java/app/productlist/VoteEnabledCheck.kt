package app.productlist

import com.allelin.shoppersdrugmart.shop.model.app.ReviewsImageModalItem
import io.reactivex.functions.BiFunction

/** The next-image button shows while a page comes after the shown one. */
object VoteEnabledCheck : BiFunction<Int, List<ReviewsImageModalItem>, Boolean> {
    override fun apply(page: Int, items: List<ReviewsImageModalItem>): Boolean = page < items.size - 1
}
