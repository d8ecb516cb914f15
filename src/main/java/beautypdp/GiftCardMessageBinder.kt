package beautypdp

import com.allelin.shoppersdrugmart.databinding.FragmentBeautyPdpBinding

class GiftCardMessageBinder(private val binding: FragmentBeautyPdpBinding) {
    fun invoke(message: String) {
        binding.giftCardAmount.text = message
    }
}
