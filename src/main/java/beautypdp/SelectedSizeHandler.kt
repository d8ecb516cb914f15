package beautypdp

import com.allelin.shoppersdrugmart.databinding.FragmentBeautyPdpBinding
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

/** The chosen size shows as the chosen variant. */
class SelectedSizeHandler(private val binding: FragmentBeautyPdpBinding, private val fragment: BeautyPdpFragment) {
    fun invoke(size: String) {
        if (fragment.isAdded) binding.selectedVariantText.text = size
    }
}
