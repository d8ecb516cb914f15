package beautypdp

import com.allelin.shoppersdrugmart.databinding.FragmentBeautyPdpBinding

/** The reviews' count beside the stars. */
class ReviewCountTextBinder(private val binding: FragmentBeautyPdpBinding) {
    fun invoke(count: Int) {
        binding.reviewCountText.text = count.toString()
    }
}
