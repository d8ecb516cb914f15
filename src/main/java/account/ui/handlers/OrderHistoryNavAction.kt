/*
 * Navigation directions from order history to order details, carrying the order number and GUID as
 * Bundle string arguments.
 */
package account.ui.handlers

import android.os.Bundle
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R

class OrderHistoryNavAction(
    val orderNumber: String,
    val orderGuid: String,
) : NavDirections {
    override val actionId: Int get() {
        return R.id.action_orderHistoryFragment2_to_orderHistoryDetailsFragment2
    }

    /**
     * A new Bundle is built on each read, with the keys orderNumber and orderGuid.
     */
    override val arguments: Bundle get() {
        return Bundle().apply {
            putString("orderNumber", orderNumber)
            putString("orderGuid", orderGuid)
        }
    }

    /**
     * Equality and the hash use only the two strings, so two instances for the same order compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderHistoryNavAction) return false
        if (orderNumber != other.orderNumber) return false
        if (orderGuid != other.orderGuid) return false
        return true
    }

    override fun hashCode(): Int {
        var result = orderNumber.hashCode()
        result = 31 * result + orderGuid.hashCode()
        return result
    }

    /**
     * The text names the navigation action rather than this class.
     */
    override fun toString(): String {
        return "ActionOrderHistoryFragment2ToOrderHistoryDetailsFragment2(" +
                "orderNumber=$orderNumber, " +
                "orderGuid=$orderGuid)"
    }
}
