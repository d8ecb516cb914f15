/*
 * Finds the first review image whose id equals the modal's start image id, and wraps the match or
 * its absence through toOptional.
 */
package app.productlist

import com.allelin.shoppersdrugmart.shop.model.app.ReviewsImageModalParams
import app.mapping.toOptional
import kotlin.jvm.internal.Lambda

object FindReviewImageByStartId : Lambda<Any>(1), Function1<ReviewsImageModalParams, Any> {

    override fun invoke(params: ReviewsImageModalParams) =
            params.reviewImages.firstOrNull { it.imageId == params.startImageId }.toOptional()
}
