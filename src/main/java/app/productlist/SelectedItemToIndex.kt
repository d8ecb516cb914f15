package app.productlist

import com.allelin.shoppersdrugmart.shop.model.app.ReviewsImageModalItem
import io.reactivex.functions.Function

/** The carousel page of the selected image: its place among all the images. */
object SelectedItemToIndex : Function<ReviewsImageModalItem, Int> {
    override fun apply(item: ReviewsImageModalItem): Int = item.index
}
