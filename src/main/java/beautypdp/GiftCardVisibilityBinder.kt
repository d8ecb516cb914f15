package beautypdp

import com.allelin.shoppersdrugmart.databinding.FragmentBeautyPdpBinding

class GiftCardVisibilityBinder(private val binding: FragmentBeautyPdpBinding) {
    fun invoke(visibility: Int) {
        binding.giftCardAmount.visibility = visibility
        binding.giftCardCustomAmountField.visibility = visibility
    }
}
