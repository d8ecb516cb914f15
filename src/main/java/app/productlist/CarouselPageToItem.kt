package app.productlist

import com.allelin.shoppersdrugmart.shop.model.app.ReviewsImageModalItem
import io.reactivex.functions.BiFunction

/** The carousel's page as its image; a page before the first or after the last stays on that end. */
object CarouselPageToItem : BiFunction<Int, List<ReviewsImageModalItem>, ReviewsImageModalItem> {
    override fun apply(page: Int, items: List<ReviewsImageModalItem>): ReviewsImageModalItem =
        items[page.coerceIn(0, items.size - 1)]
}
