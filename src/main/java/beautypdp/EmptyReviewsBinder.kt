package beautypdp

import app.interop.setVisibleOrGone
import com.allelin.shoppersdrugmart.databinding.FragmentBeautyPdpBinding

/** A product with no reviews (or none that match) offers to write the first one. */
class EmptyReviewsBinder(private val binding: FragmentBeautyPdpBinding) {
    fun invoke(empty: Boolean) {
        binding.writeFirstReviewButton.setVisibleOrGone(empty)
    }
}
