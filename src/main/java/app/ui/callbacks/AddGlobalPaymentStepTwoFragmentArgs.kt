/*
 * Rebuilds the one required billing address argument for a navigation destination from a Bundle.
 * It fails fast with an exception when the entry is absent or holds null.
 */
package app.ui.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.allelin.shoppersdrugmart.shop.model.app.BeautyShippingAddress
import java.io.Serializable

/**
 * Holds one non-null address, and as a data class its equals and hashCode compare instances by
 * that address.
 */
data class AddGlobalPaymentStepTwoFragmentArgs(
    @JvmField val billingAddress: BeautyShippingAddress
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddGlobalPaymentStepTwoFragmentArgs {
            // Pointing the bundle at this class's loader before reading lets it resolve the
            // parcelled or serialized address class when the bundle is unpacked.
            bundle.setClassLoader(AddGlobalPaymentStepTwoFragmentArgs::class.java.classLoader)
            val __billingAddress : BeautyShippingAddress?
            if (bundle.containsKey("billingAddress")) {
                // The check is on the class, not on the stored value, so it gives the same answer
                // on every call. The value is then read untyped and cast, and a stored object of
                // another type makes the cast throw ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(BeautyShippingAddress::class.java) ||
                    Serializable::class.java.isAssignableFrom(BeautyShippingAddress::class.java)) {
                    __billingAddress = bundle.get("billingAddress") as BeautyShippingAddress?
                } else {
                    throw UnsupportedOperationException(BeautyShippingAddress::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing key, which
                // keeps the constructor's non-null field valid.
                if (__billingAddress == null) {
                    throw IllegalArgumentException("Argument \"billingAddress\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"billingAddress\" is missing and does not have an android:defaultValue")
            }
            return AddGlobalPaymentStepTwoFragmentArgs(billingAddress = __billingAddress)
        }
    }
}
