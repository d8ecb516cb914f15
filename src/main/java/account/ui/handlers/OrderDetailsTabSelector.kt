package account.ui.handlers

import com.allelin.shoppersdrugmart.account.ui.OrderHistoryDetailsFragment

class OrderDetailsTabSelector(private val fragment: OrderHistoryDetailsFragment) : () -> Unit {
    override fun invoke() {
        // Always selects tab index 3, whatever tab is currently shown.
        fragment.selectTab(3)
    }
}
