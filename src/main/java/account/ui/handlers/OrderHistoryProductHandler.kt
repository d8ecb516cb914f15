/*
 * Opens a product from order history by posting a navigation action built from the pair's first
 * value only; the second value is ignored.
 */
package account.ui.handlers

import com.allelin.shoppersdrugmart.account.ui.OrderHistoryDetailsFragment
import app.ui.callbacks.ActionProductListToNestedBeautyPdp

class OrderHistoryProductHandler(
    val fragment: OrderHistoryDetailsFragment
) : (Pair<String, String>) -> Unit {
    override fun invoke(productInfo: Pair<String, String>) {
        fragment.postAction(ActionProductListToNestedBeautyPdp(productInfo.first, null, false, "other"))
    }
}
