package beautypdp

import com.allelin.shoppersdrugmart.databinding.FragmentBeautyPdpBinding

class RatingSummaryBinder(private val binding: FragmentBeautyPdpBinding) {
    fun invoke(rating: Float) {
        binding.ratingBar.rating = rating
    }
}
