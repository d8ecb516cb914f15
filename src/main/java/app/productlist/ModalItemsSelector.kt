package app.productlist

import com.allelin.shoppersdrugmart.shop.model.app.ReviewsImageModalItem
import io.reactivex.functions.Function

/** The carousel's pages: the images in the order of their index. */
object ModalItemsSelector : Function<List<ReviewsImageModalItem>, List<ReviewsImageModalItem>?> {
    override fun apply(items: List<ReviewsImageModalItem>): List<ReviewsImageModalItem>? = items.sortedBy { it.index }
}
