package beautypdp

import com.allelin.shoppersdrugmart.databinding.FragmentBeautyPdpBinding

class GiftCardLegalBinder(private val binding: FragmentBeautyPdpBinding) {
    fun invoke(legal: String) {
        binding.giftCardAmount.append("\n" + legal)
    }
}
