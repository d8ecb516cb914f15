package beautypdp

import app.interop.setVisibleOrGone
import com.allelin.shoppersdrugmart.databinding.FragmentBeautyPdpBinding
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

/** A sized product's sizes: the variant card names them, and shows when there is more than one. */
class SizeOptionsHandler(private val binding: FragmentBeautyPdpBinding, private val fragment: BeautyPdpFragment) {
    fun invoke(sizes: List<String>) {
        binding.productVariationCard.root.setVisibleOrGone(sizes.size > 1 && fragment.isAdded)
    }
}
