/*
 * Moves the gallery's image pager to the page index it receives.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpGalleryFragment

internal class BeautyPdpGalleryPageSetter(private val fragment: BeautyPdpGalleryFragment) : (Int) -> Unit {
    override fun invoke(it: Int) {
        // Uses the pager's default scrolling.
        fragment.binding.viewPagerImages.setCurrentItem(it)
    }
}
