/*
 * Opens the product gallery from a tapped image by building a BeautyPdpGalleryNavAction from the
 * image URLs and current page and handing it to the fragment's navigate.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment
import app.productlist.model.LargeImageDetails

internal class BeautyPdpImagesHandler(
    private val fragment: BeautyPdpFragment
) : (LargeImageDetails) -> Unit {
    final override fun invoke(alertDialogs: LargeImageDetails) {
        val `largeImageDetails` = `alertDialogs`
        `fragment`.navigate(
            BeautyPdpGalleryNavAction(null as String?, `largeImageDetails`.imageUrls.toTypedArray(), `largeImageDetails`.currentPage)
        )
    }
}
