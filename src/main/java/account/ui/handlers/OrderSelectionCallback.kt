/*
 * Callback bound to a single order. When invoked, it emits that order to the view model's
 * cancelDialogClicked action.
 */
package account.ui.handlers

import app.accountlist.OrderAccountItem
import com.allelin.shoppersdrugmart.account.ui.OrderHistoryFragment

class OrderSelectionCallback(
    private val fragment: OrderHistoryFragment,
    private val order: OrderAccountItem
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.actions.cancelDialogClicked.emit(order)
    }
}
