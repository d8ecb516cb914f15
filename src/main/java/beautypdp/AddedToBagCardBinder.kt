package beautypdp

import com.allelin.shoppersdrugmart.databinding.FragmentBeautyPdpBinding

/**
 * The bag's card names the product just added.
 */
class AddedToBagCardBinder(private val binding: FragmentBeautyPdpBinding) {
    fun invoke(productName: String) {
        binding.productCheckoutToast.root.contentDescription = productName
    }
}
