package beautypdp

import com.allelin.shoppersdrugmart.databinding.FragmentBeautyPdpBinding
import app.interop.setVisibleOrGone

class HowToApplyBinder(private val binding: FragmentBeautyPdpBinding) {
    fun invoke(text: CharSequence) {
        binding.pdpHowToApplyText.text = text
        binding.pdpHowToApplyText.setVisibleOrGone(text.isNotBlank())
    }
}
