package app.gallery

import app.beauty.ReviewImage
import com.allelin.shoppersdrugmart.shop.model.app.ReviewsImageModalItem
import com.allelin.shoppersdrugmart.shop.model.app.ReviewsImageModalParams
import io.reactivex.functions.Function3

/** A tap on an image of the reviews' gallery opens the image viewer on it, over all the reviews' images. */
class GalleryImageModalCombiner : Function3<String, List<ReviewImage>, String, ReviewsImageModalParams> {
    override fun apply(imageId: String, images: List<ReviewImage>, productName: String) =
        ReviewsImageModalParams(
            productName,
            imageId,
            images.mapIndexed { index, image -> ReviewsImageModalItem(image.id, image.reviewId.toString(), image.uri, index) }
        )
}
