/*
 * Forwards the id of a tapped review image to the all-reviews view model's gallery-click input.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AllReviewsFragment

class AllReviewsImageSelector(
    private val fragment: AllReviewsFragment
) : (String) -> Unit {
    override fun invoke(imageId: String) {
        fragment.getViewModel().inputs.reviewGalleryImageClicked.accept(imageId)
    }
}
