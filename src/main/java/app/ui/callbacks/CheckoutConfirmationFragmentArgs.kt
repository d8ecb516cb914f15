/*
 * Carries order confirmation data between screens and rebuilds it from a Bundle. Three strings are
 * required, the Google Pay flag defaults to false and the optimum points string defaults to null.
 * fromBundle reads each key in turn and throws IllegalArgumentException at the first required
 * value that is missing or null.
 */
package app.ui.callbacks

import android.os.Bundle
import androidx.navigation.NavArgs

data class CheckoutConfirmationFragmentArgs(
    @JvmField val orderNumber: String,
    @JvmField val orderGuid: String,
    @JvmField val cartId: String,
    @JvmField val totalOptimumPoints: String? = null,
    @JvmField val isGooglePayOrder: Boolean = false
) : NavArgs {
    /**
     * Combines the fields with the usual 31 multiplier, in an order that differs from the
     * constructor. Equal instances still hash alike because every property is included. A true
     * flag adds 1 and false adds 0, and null points add 0.
     */
    override fun hashCode(): Int {
        var result = orderNumber.hashCode()
        result = 31 * result + orderGuid.hashCode()
        result = 31 * result + cartId.hashCode()
        result = 31 * result + (if (isGooglePayOrder) 1 else 0)
        result = 31 * result + (totalOptimumPoints?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists isGooglePayOrder before totalOptimumPoints, the reverse of the constructor order.
     */
    override fun toString(): String {
        return "CheckoutConfirmationFragmentArgs(orderNumber=$orderNumber, orderGuid=$orderGuid, " +
                "cartId=$cartId, isGooglePayOrder=$isGooglePayOrder, totalOptimumPoints=$totalOptimumPoints)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CheckoutConfirmationFragmentArgs {
            bundle.setClassLoader(CheckoutConfirmationFragmentArgs::class.java.classLoader)
            val __orderNumber : String?
            if (bundle.containsKey("orderNumber")) {
                __orderNumber = bundle.getString("orderNumber")
                if (__orderNumber == null) {
                    throw IllegalArgumentException("Argument \"orderNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderNumber\" is missing and does not have an android:defaultValue")
            }
            val __orderGuid : String?
            if (bundle.containsKey("orderGuid")) {
                __orderGuid = bundle.getString("orderGuid")
                if (__orderGuid == null) {
                    throw IllegalArgumentException("Argument \"orderGuid\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderGuid\" is missing and does not have an android:defaultValue")
            }
            val __cartId : String?
            if (bundle.containsKey("cart_id")) {
                __cartId = bundle.getString("cart_id")
                if (__cartId == null) {
                    throw IllegalArgumentException("Argument \"cart_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cart_id\" is missing and does not have an android:defaultValue")
            }
            val __isGooglePayOrder : Boolean?
            if (bundle.containsKey("isGooglePayOrder")) {
                // getBoolean yields false when the stored value is not a boolean, and a missing
                // key also falls back to false.
                __isGooglePayOrder = bundle.getBoolean("isGooglePayOrder")
            } else {
                __isGooglePayOrder = false
            }
            val __totalOptimumPoints : String?
            if (bundle.containsKey("totalOptimumPoints")) {
                // Unlike the required strings, a present key holding null is accepted here and
                // passed through as null.
                __totalOptimumPoints = bundle.getString("totalOptimumPoints")
            } else {
                __totalOptimumPoints = null
            }
            return CheckoutConfirmationFragmentArgs(orderNumber = __orderNumber,
                    orderGuid = __orderGuid, cartId = __cartId, totalOptimumPoints =
                    __totalOptimumPoints, isGooglePayOrder = __isGooglePayOrder)
        }
    }
}
