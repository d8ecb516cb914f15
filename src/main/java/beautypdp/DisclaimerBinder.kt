package beautypdp

import com.allelin.shoppersdrugmart.databinding.FragmentBeautyPdpBinding

class DisclaimerBinder(private val binding: FragmentBeautyPdpBinding) {
    fun invoke(disclaimer: String) {
        binding.mTextView.append("\n" + disclaimer)
    }
}
