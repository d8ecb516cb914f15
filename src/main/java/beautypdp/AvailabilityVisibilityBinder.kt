package beautypdp

import app.interop.setVisibleOrGone
import com.allelin.shoppersdrugmart.databinding.FragmentBeautyPdpBinding

/**
 * An unavailable product can't be added to the bag and shows the out-of-stock card.
 */
class AvailabilityVisibilityBinder(private val binding: FragmentBeautyPdpBinding) {
    fun invoke(available: Boolean) {
        binding.addToBagButton.isEnabled = available
        binding.productOutOfStockCard.root.setVisibleOrGone(!available)
    }
}
