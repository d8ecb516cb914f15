package beautypdp

import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import app.beauty.ReviewImage
import app.ui.menu.ReviewImageAdapter
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.model.app.ReviewsImageModalItem
import com.allelin.shoppersdrugmart.shop.model.app.ReviewsImageModalParams
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

/**
 * A tap on a review's image (review id, image id) opens the image viewer on it, over the images of the page's
 * review image row.
 */
class ReviewImageModalHandler(private val fragment: BeautyPdpFragment) {
    fun invoke(click: Pair<Int, String>) {
        val images: List<ReviewImage> =
            (fragment.binding.pdpImageTile.rvImageTile.adapter as? ReviewImageAdapter)?.currentList.orEmpty()
        val params = ReviewsImageModalParams(
            fragment.binding.reviewClickableText.text?.toString() ?: "",
            click.second,
            images.mapIndexed { index, image -> ReviewsImageModalItem(image.id, image.reviewId.toString(), image.uri, index) }
        )
        NavHostFragment.findNavController(fragment)
            .navigate(R.id.action_beautyPdpFragment_to_ratingsAndReviewsImageModalFragment, bundleOf("params" to params))
    }
}
