/*
 * Writes an item count into the details screen's item count text by putting the number into the
 * count template in place of its key.
 */
package account.ui.handlers

import android.view.View
import app.context.Replacement
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.account.ui.OrderHistoryDetailsFragment

class OrderItemCountBinder(
    private val view: View,
    private val fragment: OrderHistoryDetailsFragment
) : Function1<Int?, Unit> {
    /**
     * The count goes through a string template unchecked, so null is shown as the text "null".
     */
    override fun invoke(p0: Int?) {
        fragment.binding.itemCountText.text = androidx.collection.e_2.m(
            view.context.getString(R.string.account_order_history_details_value_item_count),
            Replacement(view.context.getString(R.string.key_count), "$p0")
        )
    }
}
