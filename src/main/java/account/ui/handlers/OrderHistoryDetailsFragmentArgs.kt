/*
 * Holds the order number and GUID for the order details screen, and rebuilds them from a
 * navigation Bundle through fromBundle.
 */
package account.ui.handlers

import android.os.Bundle
import androidx.navigation.NavArgs

data class OrderHistoryDetailsFragmentArgs(
    val orderNumber: String,
    val orderGuid: String
) : NavArgs {

    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderHistoryDetailsFragmentArgs {
            // Sets the loader the bundle uses when its contents are unparcelled, before any value
            // is read.
            bundle.setClassLoader(OrderHistoryDetailsFragmentArgs::class.java.classLoader)
            val __orderNumber: String
            // Both keys are required, orderNumber checked first: a missing key and a key mapped to
            // null each throw IllegalArgumentException.
            if (bundle.containsKey("orderNumber")) {
                __orderNumber = bundle.getString("orderNumber") ?: throw IllegalArgumentException(
                    "Argument \"orderNumber\" is marked as non-null but was passed a null value."
                )
            } else throw IllegalArgumentException("Required argument \"orderNumber\" is missing and does not have an android:defaultValue")
            val __orderGuid: String
            if (bundle.containsKey("orderGuid")) {
                __orderGuid = bundle.getString("orderGuid") ?: throw IllegalArgumentException(
                    "Argument \"orderGuid\" is marked as non-null but was passed a null value."
                )
            } else throw IllegalArgumentException("Required argument \"orderGuid\" is missing and does not have an android:defaultValue")
            // Values go to the constructor in declaration order, number then GUID.
            return OrderHistoryDetailsFragmentArgs(__orderNumber, __orderGuid)
        }
    }
}
