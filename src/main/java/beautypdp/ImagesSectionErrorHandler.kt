package beautypdp

import android.view.View
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

/**
 * Images that failed to load hide the pager.
 */
class ImagesSectionErrorHandler(private val fragment: BeautyPdpFragment) {
    fun invoke(failed: Boolean) {
        fragment.binding.vpPDPImages.visibility = if (failed) View.GONE else View.VISIBLE
    }
}
