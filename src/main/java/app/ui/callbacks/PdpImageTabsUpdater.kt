/*
 * Callback that loads a list of image URLs into the product page image slider. The tab strip is
 * shown only for two or more images. A new adapter is created and wired to the view model's
 * selected image index, then filled. Each tab is labelled for accessibility with its 1-based
 * number. If the fragment has no context, nothing happens.
 */
package app.ui.callbacks

import androidx.collection.e_2
import app.context.Replacement
import app.interop.setVisibleOrGone
import app.mapping.bindDriver
import app.ui.adapters.ImageSliderPagerAdapter
import app.ui.binding.ProfileScreenBinding
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

internal class PdpImageTabsUpdater(private val binding: ProfileScreenBinding, private val fragment: BeautyPdpFragment) : (List<String>) -> Unit {
    override fun invoke(p1: List<String>) {
        fragment.context?.let { ctx ->
            binding.tabLayout.setVisibleOrGone(p1.size > 1)

            // A new adapter is built on every call, and assigning it to the pager replaces the one
            // set before.
            val adapter = ImageSliderPagerAdapter(ctx)
            // Selection changes from the adapter feed the view model's selectedImageIndex input;
            // hide() exposes the subject only as an observable.
            adapter.selectedIndexSubject.hide().bindDriver(fragment.viewModel().inputs().selectedImageIndex)

            binding.viewPager.adapter = adapter
            // The URL list is cleared before the new URLs are added, so it holds only the latest
            // images, and refresh runs after the list is filled.
            adapter.imageUrls.apply {
                clear()
                addAll(p1)
                adapter.refresh()
            }

            // getTabAt returns null for an index with no tab, and that tab is skipped. For three
            // URLs, the tabs get the numbers "1", "2" and "3".
            for (i in 0 until adapter.imageUrls.size) {
                binding.tabLayout.getTabAt(i)?.apply {
                    setContentDescription(
                        e_2.m(
                            fragment.getString(R.string.pdp_image_tab_number_acc_label),
                            Replacement(fragment.getString(R.string.key_number), "${i + 1}")
                        )
                    )
                }
            }
        }
    }
}
