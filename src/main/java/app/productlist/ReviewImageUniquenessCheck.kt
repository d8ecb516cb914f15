package app.productlist

import com.allelin.shoppersdrugmart.shop.model.app.ReviewsImageModalItem

/** True when the index is not the last one and the images come from more than one review. */
object ReviewImageUniquenessCheck : (Int, List<ReviewsImageModalItem>) -> Boolean {
    /**
     * Example: index 2 of 3 gives false; images all sharing one reviewId also give false.
     */
    override fun invoke(
        currItemIndex: Int,
        imageList: List<ReviewsImageModalItem>
    ): Boolean = currItemIndex != imageList.size - 1 &&
        imageList.distinctBy { it.reviewId }.size > 1
}
