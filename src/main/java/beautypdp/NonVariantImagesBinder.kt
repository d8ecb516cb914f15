package beautypdp

import com.allelin.shoppersdrugmart.databinding.FragmentBeautyPdpBinding

class NonVariantImagesBinder(private val binding: FragmentBeautyPdpBinding) {
    fun invoke(urls: List<String>) {
        binding.vpPDPImages.adapter = PdpImagesPagerAdapter(urls)
    }
}
