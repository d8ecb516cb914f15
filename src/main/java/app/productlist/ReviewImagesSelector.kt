package app.productlist

import com.allelin.shoppersdrugmart.shop.model.app.ReviewsImageModalParams

/**
 * Passes reviewImages through unchanged, including null.
 */
object ReviewImagesSelector : (ReviewsImageModalParams) -> List<String>? {
    override fun invoke(params: ReviewsImageModalParams): List<String>? {
        return params.reviewImages
    }
}
