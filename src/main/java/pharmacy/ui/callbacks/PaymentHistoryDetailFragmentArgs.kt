/*
 * Rebuilds the payment history detail screen's single required argument from a navigation Bundle.
 * fromBundle reads the key "paymentHistoryData" and never returns a partial object. A missing key
 * or a null value throws IllegalArgumentException, and a type that is neither Parcelable nor
 * Serializable throws UnsupportedOperationException.
 */
package pharmacy.ui.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.allelin.shoppersdrugmart.pharmacy.repository.model.PaymentTransactionsInformationNav
import java.io.Serializable

public data class PaymentHistoryDetailFragmentArgs(
    public val paymentHistoryData: PaymentTransactionsInformationNav
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): PaymentHistoryDetailFragmentArgs {
            // The class loader is set before reading so that app classes stored in the bundle can
            // be unpacked.
            bundle.setClassLoader(PaymentHistoryDetailFragmentArgs::class.java.classLoader)
            val __paymentHistoryData : PaymentTransactionsInformationNav?
            if (bundle.containsKey("paymentHistoryData")) {
                if (Parcelable::class.java.isAssignableFrom(PaymentTransactionsInformationNav::class.java) ||
                        Serializable::class.java.isAssignableFrom(PaymentTransactionsInformationNav::class.java)) {
                    // bundle.get returns the raw stored value and it is then cast; a stored value
                    // of another type fails the cast with ClassCastException.
                    __paymentHistoryData =
                        bundle.get("paymentHistoryData") as PaymentTransactionsInformationNav?
                } else {
                    throw UnsupportedOperationException(PaymentTransactionsInformationNav::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__paymentHistoryData == null) {
                    throw IllegalArgumentException("Argument \"paymentHistoryData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"paymentHistoryData\" is missing and does not have an android:defaultValue")
            }
            return PaymentHistoryDetailFragmentArgs(__paymentHistoryData)
        }
    }
}
