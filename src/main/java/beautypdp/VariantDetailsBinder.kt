package beautypdp

import com.allelin.shoppersdrugmart.databinding.FragmentBeautyPdpBinding

class VariantDetailsBinder(private val binding: FragmentBeautyPdpBinding) {
    fun invoke(variantName: String) {
        binding.selectedVariantText.text = variantName
    }
}
