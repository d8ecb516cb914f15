package app.comments

import app.beauty.ReviewImage
import com.allelin.shoppersdrugmart.shop.model.app.ReviewsImageModalItem
import com.allelin.shoppersdrugmart.shop.model.app.ReviewsImageModalParams
import io.reactivex.functions.Function3

/** A tap on an image of one review (review id, image id) opens the image viewer on it, over that review's images. */
class CommentImageModalCombiner : Function3<Pair<Int, String>, List<ReviewImage>, String, ReviewsImageModalParams> {
    override fun apply(click: Pair<Int, String>, images: List<ReviewImage>, productName: String) =
        ReviewsImageModalParams(
            productName,
            click.second,
            images.filter { it.reviewId == click.first }
                .mapIndexed { index, image -> ReviewsImageModalItem(image.id, image.reviewId.toString(), image.uri, index) }
        )
}
