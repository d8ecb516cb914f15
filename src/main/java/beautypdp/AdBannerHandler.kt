package beautypdp

import android.view.View
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

/** The page's ad slot shows while there is an ad to show. */
class AdBannerHandler(private val fragment: BeautyPdpFragment) {
    fun invoke(adUnit: String) {
        fragment.binding.ldAdWrapperView.visibility = if (adUnit.isEmpty()) View.GONE else View.VISIBLE
    }
}
