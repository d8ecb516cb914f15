/*
 * Shows the order items section only for a non-empty payment item list, and hands that list to the
 * payment info adapter.
 */
package account.ui.handlers

import app.accountlist.PaymentItem
import android.view.View
import com.allelin.shoppersdrugmart.account.ui.OrderHistoryDetailsFragment

class OrderItemsListHandler(
    val fragment: OrderHistoryDetailsFragment,
) : (List<PaymentItem>) -> Unit {

    override fun invoke(list: List<PaymentItem>) {
        // Empty input hides the container without clearing the adapter's current list.
        if (list.isEmpty())
            fragment.binding.orderItemsContainer.visibility = View.GONE
        else {
            fragment.binding.orderItemsContainer.visibility = View.VISIBLE
            fragment.paymentInfoAdapter.submitList(list)
        }
    }
}
