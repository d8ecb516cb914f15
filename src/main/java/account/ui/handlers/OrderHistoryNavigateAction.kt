/*
 * Click action that asks the order history fragment to dial for help with the argument 3.
 */
package account.ui.handlers

import com.allelin.shoppersdrugmart.account.ui.OrderHistoryFragment

class OrderHistoryNavigateAction(val fragment: OrderHistoryFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.dialCallForHelp(3)
    }
}
