package beautypdp

import com.allelin.shoppersdrugmart.databinding.FragmentBeautyPdpBinding

class GiftCardRedemptionBinder(private val binding: FragmentBeautyPdpBinding) {
    fun invoke(redemption: String) {
        binding.descriptionText.append("\n" + redemption)
    }
}
