/*
 * Packs the order number, GUID, cart id, points total and Google Pay flag into a navigation
 * action. actionId picks the destination, and arguments builds the Bundle that the destination
 * reads by key.
 */
package app.ui.callbacks

import android.os.Bundle
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R

/** Navigation action from checkout step three to the order confirmation screen. */
data class ActionCheckoutStepThreeToConfirmation(
    val orderNumber: String,
    val orderGuid: String,
    val cartId: String,
    val totalOptimumPoints: String?,
    val isGooglePayOrder: Boolean
) : NavDirections {

    override val actionId: Int get() =
        R.id.action_checkoutStepThreeFragment_to_checkoutConfirmationFragment

    /**
     * Builds a new Bundle on each read. cartId goes under the key "cart_id" rather than its
     * property name, and a null totalOptimumPoints is stored as a null string.
     */
    override val arguments: Bundle get() {
        return Bundle().apply {
            putString("orderNumber", orderNumber)
            putString("orderGuid", orderGuid)
            putString("cart_id", cartId)
            putBoolean("isGooglePayOrder", isGooglePayOrder)
            putString("totalOptimumPoints", totalOptimumPoints)
        }
    }

    /**
     * Folds each property in with the usual 31 multiplier, counting the Boolean as 1 or 0 and a
     * null points value as 0.
     */
    override fun hashCode(): Int {
        var result = orderNumber.hashCode()
        result = 31 * result + orderGuid.hashCode()
        result = 31 * result + cartId.hashCode()
        result = 31 * result + (if (isGooglePayOrder) 1 else 0)
        result = 31 * result + (totalOptimumPoints?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "ActionCheckoutStepThreeFragmentToCheckoutConfirmationFragment(orderNumber=$orderNumber, " +
            "orderGuid=$orderGuid, cartId=$cartId, isGooglePayOrder=$isGooglePayOrder, " +
            "totalOptimumPoints=$totalOptimumPoints)"
}
