package beautypdp

import com.allelin.shoppersdrugmart.databinding.FragmentBeautyPdpBinding

/** The reviews' average rating fills the product's stars. */
class AverageRatingBinder(private val binding: FragmentBeautyPdpBinding) {
    fun invoke(rating: Float) {
        binding.ratingBar.post { binding.ratingBar.rating = rating }
    }
}
