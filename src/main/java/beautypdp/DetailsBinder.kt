package beautypdp

import com.allelin.shoppersdrugmart.databinding.FragmentBeautyPdpBinding

class DetailsBinder(private val binding: FragmentBeautyPdpBinding) {
    fun invoke(details: String) {
        binding.descriptionText.append("\n" + details)
    }
}
