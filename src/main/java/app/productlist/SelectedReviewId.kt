package app.productlist

import com.allelin.shoppersdrugmart.shop.model.app.ReviewsImageModalItem
import io.reactivex.functions.Function

/** The review of the selected image, whose card the modal shows. */
object SelectedReviewId : Function<ReviewsImageModalItem, String> {
    override fun apply(item: ReviewsImageModalItem): String = item.reviewId
}
