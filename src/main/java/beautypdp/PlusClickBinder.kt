package beautypdp

import com.allelin.shoppersdrugmart.databinding.FragmentBeautyPdpBinding
import app.interop.setVisibleOrGone

/**
 * The quantity of the product in the bag after a plus tap.
 */
class PlusClickBinder(private val binding: FragmentBeautyPdpBinding) {
    fun invoke(quantity: Int) {
        binding.itemQuantityText.text = quantity.toString()
        binding.itemQuantityText.setVisibleOrGone(quantity > 0)
    }
}
