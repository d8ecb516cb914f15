package beautypdp

import com.allelin.shoppersdrugmart.databinding.FragmentBeautyPdpBinding
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

/**
 * After an add, the checkout card shows its message; its tap opens the bag.
 */
class CheckoutToastHandler(private val binding: FragmentBeautyPdpBinding, private val fragment: BeautyPdpFragment) {
    fun invoke(message: String) {
        binding.productCheckoutToast.numItemsTextview.text = message
        binding.productCheckoutToast.root.visibility = if (fragment.isAdded) android.view.View.VISIBLE else android.view.View.GONE
    }
}
