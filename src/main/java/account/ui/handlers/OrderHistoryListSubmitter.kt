package account.ui.handlers

import app.accountlist.AdapterItem
import com.allelin.shoppersdrugmart.account.ui.OrderHistoryFragment

/**
 * Submits a new list to the order history adapter.
 */
class OrderHistoryListSubmitter(
    private val fragment: OrderHistoryFragment
) : (List<AdapterItem>) -> Unit {
    override fun invoke(list: List<AdapterItem>) {
        val adapter = fragment.adapter
        val mutableList = (list)
        // No copy is made here; the caller's list goes straight to the adapter.
        adapter.submitList(mutableList)
    }
}
