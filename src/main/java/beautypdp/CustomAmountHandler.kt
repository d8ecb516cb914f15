package beautypdp

import app.interop.setVisibleOrGone
import com.allelin.shoppersdrugmart.databinding.FragmentBeautyPdpBinding
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

/**
 * The custom amount field shows when the gift card takes any amount.
 */
class CustomAmountHandler(private val binding: FragmentBeautyPdpBinding, private val fragment: BeautyPdpFragment) {
    fun invoke(enabled: Boolean) {
        binding.giftCardCustomAmountField.setVisibleOrGone(enabled && fragment.isAdded)
    }
}
