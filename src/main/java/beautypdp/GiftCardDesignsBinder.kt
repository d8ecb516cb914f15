package beautypdp

import com.allelin.shoppersdrugmart.databinding.FragmentBeautyPdpBinding

class GiftCardDesignsBinder(private val binding: FragmentBeautyPdpBinding) {
    fun invoke(designs: List<String>) {
        if (designs.isNotEmpty()) binding.vpPDPImages.adapter = PdpImagesPagerAdapter(designs)
    }
}
