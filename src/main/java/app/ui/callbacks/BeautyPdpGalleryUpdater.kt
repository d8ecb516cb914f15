/*
 * Replaces the gallery pager's image URLs with the given list and refreshes the adapter. It then
 * gives each image tab an accessibility description holding that tab's one-based position.
 */
package app.ui.callbacks

import android.view.View
import androidx.collection.e_2
import app.context.Replacement
import app.interop.getStringRes
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpGalleryFragment

/**
 * Sets the images in the gallery and updates the content description of each tab
 * with its image number.
 */
class BeautyPdpGalleryUpdater(val fragment: BeautyPdpGalleryFragment, val view: View) :
    (List<String>?) -> Unit {
    override fun invoke(galleryItems: List<String>?) {
        with(fragment.pagerAdapter) {
            imageUrls.clear()
            imageUrls.addAll(galleryItems!!)
            notifyDataSetChanged()
        }

        val label = getStringRes(R.string.pdp_image_tab_number_acc_label, view)
        val numberKey = getStringRes(R.string.key_number, view)
        // Indexes with no tab are dropped before numbering. With three images and two tabs, tabs 0
        // and 1 get the numbers 1 and 2.
        galleryItems!!
            .mapIndexed { i, _ ->
                fragment.binding.tabLayoutImages.getTabAt(i)
            }
            .filterNotNull()
            .forEachIndexed { i, tab ->
                tab.setContentDescription(e_2.m(label, Replacement(numberKey, (i + 1).toString())))
            }
    }
}
