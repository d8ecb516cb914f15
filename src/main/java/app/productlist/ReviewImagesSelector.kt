/*
 * Selects the review images list from the image modal parameters, so it can be passed to mapping
 * operators as a function.
 */
package app.productlist

import com.allelin.shoppersdrugmart.shop.model.app.ReviewsImageModalItem

import com.allelin.shoppersdrugmart.shop.model.app.ReviewsImageModalParams

object ReviewImagesSelector : (ReviewsImageModalParams) -> List<ReviewsImageModalItem> {
    override fun invoke(params: ReviewsImageModalParams): List<ReviewsImageModalItem> {
        return params.reviewImages
    }
}
