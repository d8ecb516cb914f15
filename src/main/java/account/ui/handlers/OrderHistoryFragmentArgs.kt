/*
 * Reads the order history screen's required inputData argument back out of a navigation bundle.
 * fromBundle checks three things in order: the key is present, the declared type can live in a
 * bundle, and the stored value is not null. It throws IllegalArgumentException for a missing key
 * or a null value, and UnsupportedOperationException for an unsupported type.
 */
package account.ui.handlers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.allelin.shoppersdrugmart.shop.model.app.OrderHistoryListPageInputData
import java.io.Serializable

data class OrderHistoryFragmentArgs(
    val inputData: OrderHistoryListPageInputData,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(
            bundle: Bundle,
        ): OrderHistoryFragmentArgs {
            // Setting the class loader before reading lets the bundle unparcel the app's own
            // classes.
            bundle.classLoader = OrderHistoryFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("inputData")) {
                throw IllegalArgumentException("Required argument \"inputData\" is missing and does not have an android:defaultValue")
            }
            if (Parcelable::class.java.isAssignableFrom(OrderHistoryListPageInputData::class.java) || Serializable::class.java.isAssignableFrom(OrderHistoryListPageInputData::class.java)) {
                // The cast targets the nullable type, so a stored null passes the cast and reaches
                // the explicit null check below; a value of another type would fail here with
                // ClassCastException.
                val inputData = bundle.get("inputData") as OrderHistoryListPageInputData?
                if (inputData == null) {
                    throw IllegalArgumentException("Argument \"inputData\" is marked as non-null but was passed a null value.")
                }
                return OrderHistoryFragmentArgs(inputData)
            } else {
                throw UnsupportedOperationException(OrderHistoryListPageInputData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
    }
}
