package beautypdp

import app.interop.setVisibleOrGone
import com.allelin.shoppersdrugmart.databinding.FragmentBeautyPdpBinding
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

/**
 * The deal banner shows when the product has promotions.
 */
class PromotionsHandler(private val binding: FragmentBeautyPdpBinding, private val fragment: BeautyPdpFragment) {
    fun invoke(promotions: List<String>) {
        binding.dealBanner.setVisibleOrGone(promotions.isNotEmpty() && fragment.isAdded)
    }
}
