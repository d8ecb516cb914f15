package beautypdp

import com.allelin.shoppersdrugmart.databinding.FragmentBeautyPdpBinding

class GiftCardAmountErrorBinder(private val binding: FragmentBeautyPdpBinding) {
    fun invoke(error: String) {
        binding.giftCardCustomAmountField.errorTextView.text = error
    }
}
