package beautypdp

import app.interop.setVisibleOrGone
import com.allelin.shoppersdrugmart.databinding.FragmentBeautyPdpBinding
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

/**
 * Ask a specialist shows for a dermatological skin-care product.
 */
class DermSkinCareHandler(private val binding: FragmentBeautyPdpBinding, private val fragment: BeautyPdpFragment) {
    fun invoke(isDermSkinCare: Boolean) {
        binding.dermSkinCare.root.setVisibleOrGone(isDermSkinCare && fragment.isAdded)
    }
}
