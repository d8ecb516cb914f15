package beautypdp

import com.allelin.shoppersdrugmart.databinding.FragmentBeautyPdpBinding

class GiftCardTermsBinder(private val binding: FragmentBeautyPdpBinding) {
    fun invoke(terms: String) {
        binding.mTextView.append("\n" + terms)
    }
}
