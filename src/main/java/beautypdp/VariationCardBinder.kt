package beautypdp

import com.allelin.shoppersdrugmart.databinding.FragmentBeautyPdpBinding

class VariationCardBinder(private val binding: FragmentBeautyPdpBinding) {
    fun invoke(variantName: String) {
        binding.productVariationCard.variantNameTextView.text = variantName
    }
}
