package account.ui.handlers

import android.view.View
import com.allelin.shoppersdrugmart.account.ui.OrderHistoryDetailsFragment

class OrderHistoryListHandler(
    val fragment: OrderHistoryDetailsFragment,
) : (List<Any>) -> Unit {

    override fun invoke(orderHistoryList: List<Any>) {
        // An empty list hides the container without submitting, so the adapter keeps its previous
        // items.
        if (orderHistoryList.isEmpty())
            fragment.binding.orderHistoryContainer.visibility = View.GONE
        else {
            fragment.binding.orderHistoryContainer.visibility = View.VISIBLE
            fragment.orderHistoryAdapter.submitList(orderHistoryList)
        }
    }
}
