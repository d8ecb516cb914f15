package beautypdp

import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.databinding.FragmentBeautyPdpBinding
import com.allelin.shoppersdrugmart.shop.model.network.VariantOptionResponse
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

/**
 * The variant card names the chosen variant.
 */
class SelectedVariantOptionObserver(private val binding: FragmentBeautyPdpBinding, private val fragment: BeautyPdpFragment) {
    fun invoke(variant: VariantOptionResponse) {
        binding.productVariationCard.variantNameTextView.text = variant.editorialColor ?: variant.size ?: variant.code
        binding.productVariationCard.root.contentDescription = fragment.getString(R.string.pdp_in_stock).takeIf { variant.stock.stockLevel > 0 }
    }
}
