package beautypdp

import com.allelin.shoppersdrugmart.databinding.FragmentBeautyPdpBinding

class BrandNameBinder(private val binding: FragmentBeautyPdpBinding) {
    fun invoke(brandName: String?) {
        binding.productBrandTextView.text = brandName
    }
}
