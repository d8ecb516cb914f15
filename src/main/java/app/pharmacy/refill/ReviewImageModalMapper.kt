/*
 * Fills two Rx roles in one class. As a Function3 it assembles review image modal parameters, and
 * as a BiFunction it reports whether two validation results both equal AnyLength.INSTANCE.
 */
package app.pharmacy.refill

import app.account.validation.AnyLength
import app.account.validation.ValidationResult
import app.beauty.ReviewImage
import com.allelin.shoppersdrugmart.shop.model.app.ReviewsImageModalItem
import com.allelin.shoppersdrugmart.shop.model.app.ReviewsImageModalParams
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3

class ReviewImageModalMapper :
    BiFunction<ValidationResult, ValidationResult, Boolean>,
    Function3<Pair<Int, String>, List<ReviewImage>, String, ReviewsImageModalParams> {
    override fun apply(t1: Pair<Int, String>, _imageList: List<ReviewImage>, _productName: String): ReviewsImageModalParams {
        val reviewId = t1.first
        val reviewThumbnailUrl = t1.second
        val productName = _productName
        // Keeps only images whose reviewId equals the pair's first element, in list order; if none
        // match, the image list is empty.
        val reviewImagesByReviewId = _imageList.filter { it.reviewId == reviewId }
        // imageIndex counts within the filtered list, so three matching images get 0, 1 and 2
        // wherever they sat in the full list.
        val reviewImagesForAppModel = reviewImagesByReviewId.mapIndexed { index, reviewImage ->
            ReviewsImageModalItem(
                id = reviewImage.id,
                reviewId = reviewImage.reviewId.toString(),
                uri = reviewImage.uri,
                imageIndex = index
            )
        }

        return ReviewsImageModalParams(
            productName = productName,
            productImageUrl = reviewThumbnailUrl,
            reviewImages = reviewImagesForAppModel
        )
    }

    override fun apply(t1: ValidationResult, t2: ValidationResult) = t1 == AnyLength.INSTANCE && t2 == AnyLength.INSTANCE
}
