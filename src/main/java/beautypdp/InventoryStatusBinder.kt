package beautypdp

import com.allelin.shoppersdrugmart.databinding.FragmentBeautyPdpBinding

/**
 * The chosen variant's stock level, read out with the availability text.
 */
class InventoryStatusBinder(private val binding: FragmentBeautyPdpBinding) {
    fun invoke(stockLevel: Int) {
        binding.availabilityText.contentDescription = "${binding.availabilityText.text} ($stockLevel)"
    }
}
