package beautypdp

import com.allelin.shoppersdrugmart.databinding.FragmentBeautyPdpBinding

class CurrentPageBinder(private val binding: FragmentBeautyPdpBinding) {
    fun invoke(page: Int) {
        binding.vpPDPImages.currentItem = page
    }
}
