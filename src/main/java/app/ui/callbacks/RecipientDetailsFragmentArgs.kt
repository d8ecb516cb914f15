/*
 * Holds the arguments of the recipient details screen and rebuilds them from a navigation Bundle.
 * fromBundle reads each key on its own: page number and page size fall back to 1, while the cart
 * entry array and the missing-recipients flag are required and raise IllegalArgumentException when
 * absent.
 */
package app.ui.callbacks

import android.os.Bundle
import androidx.navigation.NavArgs
import com.allelin.shoppersdrugmart.cart.model.CartEntry

data class RecipientDetailsFragmentArgs(
    val cartEntryList: Array<CartEntry>,
    val isMissingRecipients: Boolean,
    val pageNumber: Int,
    val pageSize: Int,
) : NavArgs {
    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): RecipientDetailsFragmentArgs {
            // Set before any read so the parcelable CartEntry array is unmarshalled with this
            // app's class loader.
            bundle.classLoader = RecipientDetailsFragmentArgs::class.java.classLoader
            // The default applies only when the key is absent; e.g. a bundle holding pageNumber 3
            // and no pageSize yields 3 and 1.
            val pageNumber =
                if (bundle.containsKey("pageNumber")) {
                    bundle.getInt("pageNumber")
                } else {
                    1
                }
            val pageSize =
                if (bundle.containsKey("pageSize")) {
                    bundle.getInt("pageSize")
                } else {
                    1
                }
            val __cartEntryList: Array<CartEntry> =
                if (bundle.containsKey("cartEntryList")) {
                    val __array = bundle.getParcelableArray("cartEntryList")
                    val __inboundArray: Array<CartEntry>? =
                        if (__array != null) {
                            // Each element is cast to CartEntry, so a Parcelable of another type
                            // fails here with ClassCastException.
                            __array.map { it as CartEntry }.toTypedArray()
                        } else {
                            null
                        }
                    // A key that is present but holds null fails with its own message, separate
                    // from a missing key.
                    if (__inboundArray != null) {
                        __inboundArray
                    } else {
                        throw IllegalArgumentException("Argument \"cartEntryList\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"cartEntryList\" is missing and does not have an android:defaultValue")
                }
            val isMissingRecipients: Boolean
            if (bundle.containsKey("isMissingRecipients")) {
                isMissingRecipients = bundle.getBoolean("isMissingRecipients")
            } else {
                throw IllegalArgumentException("Required argument \"isMissingRecipients\" is missing and does not have an android:defaultValue")
            }
            // As a data class with an Array property, equals and hashCode compare cartEntryList by
            // reference, not by its elements.
            return RecipientDetailsFragmentArgs(__cartEntryList, isMissingRecipients, pageNumber, pageSize)
        }
    }
}
