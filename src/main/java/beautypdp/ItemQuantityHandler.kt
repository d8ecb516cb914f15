package beautypdp

import app.interop.setVisibleOrGone
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.databinding.FragmentBeautyPdpBinding
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

/**
 * How many of the chosen variant the bag holds, shown once there is one.
 */
class ItemQuantityHandler(private val binding: FragmentBeautyPdpBinding, private val fragment: BeautyPdpFragment) {
    fun invoke(quantity: Int) {
        binding.itemQuantityText.text = fragment.getString(R.string.plp_bag_count, quantity)
        binding.itemQuantityText.setVisibleOrGone(quantity > 0)
    }
}
