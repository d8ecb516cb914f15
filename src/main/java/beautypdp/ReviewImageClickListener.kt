package beautypdp

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

/** A tap on an image of the page's review image row opens the image viewer on it. */
class ReviewImageClickListener(private val fragment: BeautyPdpFragment) : (String) -> Unit {
    override fun invoke(imageId: String) {
        ReviewImageModalHandler(fragment).invoke(-1 to imageId)
    }
}
