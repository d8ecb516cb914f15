package beautypdp

import com.allelin.shoppersdrugmart.databinding.FragmentBeautyPdpBinding
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

/**
 * Add to bag can be tapped while the chosen variant is in stock and no add is under way.
 */
class AddToBagStateHandler(private val binding: FragmentBeautyPdpBinding, private val fragment: BeautyPdpFragment) {
    fun invoke(enabled: Boolean) {
        binding.addToBagButton.isEnabled = enabled && fragment.isAdded
    }
}
