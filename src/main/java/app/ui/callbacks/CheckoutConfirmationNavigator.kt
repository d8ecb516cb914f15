/*
 * Each call navigates from checkout confirmation to the nested order history and passes default
 * order history input data.
 */
package app.ui.callbacks

import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.shop.model.app.OrderHistoryListPageInputData
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutConfirmationFragment

class CheckoutConfirmationNavigator(
    private val fragment: CheckoutConfirmationFragment
) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        // A new default input is built on every call, and the Unit argument is ignored.
        val orderData = OrderHistoryListPageInputData()
        val action: NavDirections = ActionCheckoutConfirmationToNestedOrderHistory(inputData = orderData)
        fragment.navigate(action)
    }
}
