package account.ui.handlers

import com.allelin.shoppersdrugmart.account.ui.OrderHistoryDetailsFragment

/**
 * Reports a click on the cancel order dialog to the view model.
 */
class OrderCancelPublisher(
    private val fragment: OrderHistoryDetailsFragment
) : () -> Unit {
    override fun invoke() {
        // Only signals the click; the view model decides what follows.
        fragment.viewModel.events.value.cancelDialogClicked.accept(Unit)
    }
}
