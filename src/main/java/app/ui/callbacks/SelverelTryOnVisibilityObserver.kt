/*
 * Applies each received visibility constant directly to the photo-taken image of
 * SelverelTryOnFragment.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.SelverelTryOnFragment

class SelverelTryOnVisibilityObserver(
    private val fragment: SelverelTryOnFragment
) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        fragment.binding.mSelverelPhotoTakenImage.visibility = p1
    }
}
