package beautypdp

import com.allelin.shoppersdrugmart.databinding.FragmentBeautyPdpBinding

class DescriptionBinder(private val binding: FragmentBeautyPdpBinding) {
    fun invoke(description: CharSequence) {
        binding.descriptionText.text = description
    }
}
