package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

/**
 * Passes the selected image id to the view model
 */
class BeautyPdpImageIdLambda(private val fragment: BeautyPdpFragment) : Function1<String, Unit> {
    override fun invoke(imageId: String): Unit = with(fragment) {
        // Forwards the id unchanged into the view model's selectedImageId input.
        pdpViewModel().inputs().selectedImageId.emit(imageId)
    }
}
