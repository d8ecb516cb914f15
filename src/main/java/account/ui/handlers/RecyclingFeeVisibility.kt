/*
 * Shows the item-count recycling-fee label for true and hides it for false; a null or non-Boolean
 * value makes the cast throw.
 */
package account.ui.handlers

import app.interop.setVisibleOrGone
import com.allelin.shoppersdrugmart.account.ui.OrderHistoryDetailsFragment

class RecyclingFeeVisibility(private val fragment: OrderHistoryDetailsFragment) : (Any?) -> Unit {

    override fun invoke(param: Any?) {
        fragment.binding.itemCountRecyclingFeeLabel.setVisibleOrGone(param as Boolean)
    }
}
