package beautypdp

import com.allelin.shoppersdrugmart.databinding.FragmentBeautyPdpBinding
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

class GiftCardQuantityHandler(private val binding: FragmentBeautyPdpBinding, private val fragment: BeautyPdpFragment) {
    fun invoke(quantity: Int) {
        binding.itemQuantityText.text = quantity.toString().takeIf { fragment.isAdded }
    }
}
