package beautypdp

import com.allelin.shoppersdrugmart.databinding.FragmentBeautyPdpBinding

class ProcessingBinder(private val binding: FragmentBeautyPdpBinding) {
    fun invoke(visibility: Int) {
        binding.pdpProgress.visibility = visibility
    }
}
