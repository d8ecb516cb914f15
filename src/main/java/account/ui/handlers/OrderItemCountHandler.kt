/*
 * Writes the order's item count into the details screen by filling a localized template, keyed by
 * the key_count string, with the count as text.
 */
package account.ui.handlers

import android.view.View
import androidx.collection.e_2
import app.context.Replacement
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.account.ui.OrderHistoryDetailsFragment

internal class OrderItemCountHandler(
    private val itemCountView: View,
    private val fragment: OrderHistoryDetailsFragment
) : (Int?) -> Unit {
    /**
     * A null count becomes the text "null" through toString, so the template receives that word.
     */
    override fun invoke(itemCount: Int?) {
        // Fills the count placeholder of the item-count template
        fragment.binding.itemCountValue.text = e_2.m(
            itemCountView.context.getString(R.string.account_order_history_details_value_item_count),
            Replacement(
                key = itemCountView.context.getString(R.string.key_count),
                replacement = itemCount.toString()
            )
        )
    }
}
