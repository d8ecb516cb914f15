package beautypdp

import com.allelin.shoppersdrugmart.databinding.FragmentBeautyPdpBinding

class ReviewCountBinder(private val binding: FragmentBeautyPdpBinding) {
    fun invoke(countText: String) {
        binding.reviewCountText.text = countText
    }
}
