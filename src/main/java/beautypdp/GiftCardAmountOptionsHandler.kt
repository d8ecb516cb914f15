package beautypdp

import app.interop.setVisibleOrGone
import com.allelin.shoppersdrugmart.databinding.FragmentBeautyPdpBinding
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

/**
 * The preset amounts' chips show when the gift card has some.
 */
class GiftCardAmountOptionsHandler(private val binding: FragmentBeautyPdpBinding, private val fragment: BeautyPdpFragment) {
    fun invoke(amounts: List<Int>) {
        binding.rvPriceChips.setVisibleOrGone(amounts.isNotEmpty() && fragment.isAdded)
    }
}
