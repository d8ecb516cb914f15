package beautypdp

import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.databinding.FragmentBeautyPdpBinding
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

/**
 * The most that one order may hold of the product; add to bag stops there.
 */
class QuantityLimitHandler(private val binding: FragmentBeautyPdpBinding, private val fragment: BeautyPdpFragment) {
    fun invoke(limit: Int) {
        binding.addToBagButton.tag = limit
        binding.itemQuantityText.hint = fragment.getString(R.string.plp_bag_count, limit)
    }
}
