package beautypdp

import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

/**
 * The bag's item count on the checkout card.
 */
class CartCountHandler(private val fragment: BeautyPdpFragment) {
    fun invoke(count: Int) {
        fragment.binding.productCheckoutToast.numItemsTextview.contentDescription = fragment.getString(R.string.plp_bag_count, count)
    }
}
