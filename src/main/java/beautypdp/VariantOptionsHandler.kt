package beautypdp

import app.interop.setVisibleOrGone
import com.allelin.shoppersdrugmart.databinding.FragmentBeautyPdpBinding
import com.allelin.shoppersdrugmart.shop.model.network.VariantOptionResponse
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

/**
 * The variant card shows how many variants the product has, and only when it has some.
 */
class VariantOptionsHandler(private val binding: FragmentBeautyPdpBinding, private val fragment: BeautyPdpFragment) {
    fun invoke(variants: List<VariantOptionResponse>) {
        binding.productVariationCard.variantsTextView.text = variants.size.toString()
        binding.productVariationCard.root.setVisibleOrGone(variants.isNotEmpty() && fragment.isAdded)
    }
}
