/*
 * Callback that turns a pair of image details and a title into a gallery action for the
 * prescription details screen. The gallery opens on the page that the details mark as current.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.PrescriptionDetailsFragment
import app.productlist.model.LargeImageDetails

class PrescriptionDetailsImagesLambda(private val fragment: PrescriptionDetailsFragment) : Function1<Pair<LargeImageDetails, String>, Unit> {
    override fun invoke(pair: Pair<LargeImageDetails, String>) {
        val imageDetails = pair.first
        val title = pair.second
        // The URL list is converted to an array because the gallery action takes an array.
        val imageUrls = imageDetails.imageUrls.toTypedArray()
        val action = PrescriptionGalleryAction(
            title = title,
            imageUrls = imageUrls,
            currentPage = imageDetails.currentPage,
        )
        fragment.postAction(action)
    }
}
