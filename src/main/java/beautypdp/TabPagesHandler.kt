package beautypdp

import android.view.View
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

/**
 * The image tabs show when there is more than one image.
 */
class TabPagesHandler(private val fragment: BeautyPdpFragment) {
    fun invoke(pages: Int) {
        fragment.binding.tabLayout.visibility = if (pages > 1) View.VISIBLE else View.GONE
    }
}
