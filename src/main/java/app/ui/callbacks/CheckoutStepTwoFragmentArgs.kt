/*
 * Typed navigation arguments for the checkout step two screen, rebuilt from a Bundle by
 * fromBundle. The single shippingAddress argument is required and non-null, so fromBundle either
 * returns a complete instance or throws.
 */
package app.ui.callbacks

import android.os.Bundle
import android.os.Parcelable
import com.allelin.shoppersdrugmart.shop.model.app.BeautyShippingAddress
import java.io.Serializable
import androidx.navigation.NavArgs

data class CheckoutStepTwoFragmentArgs(
    val shippingAddress: BeautyShippingAddress
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CheckoutStepTwoFragmentArgs {
            // The class loader must be set before any read so the Bundle can unparcel the
            // BeautyShippingAddress type.
            bundle.setClassLoader(CheckoutStepTwoFragmentArgs::class.java.classLoader)
            val __shippingAddress : BeautyShippingAddress?
            if (bundle.containsKey("shippingAddress")) {
                // This check runs at runtime. A type that is neither Parcelable nor Serializable
                // throws UnsupportedOperationException instead of being read.
                if (Parcelable::class.java.isAssignableFrom(BeautyShippingAddress::class.java) ||
                        Serializable::class.java.isAssignableFrom(BeautyShippingAddress::class.java)) {
                    __shippingAddress = bundle.get("shippingAddress") as BeautyShippingAddress?
                } else {
                    throw UnsupportedOperationException(BeautyShippingAddress::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, just like a missing key, with
                // its own IllegalArgumentException message.
                if (__shippingAddress == null) {
                    throw IllegalArgumentException("Argument \"shippingAddress\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"shippingAddress\" is missing and does not have an android:defaultValue")
            }
            return CheckoutStepTwoFragmentArgs(__shippingAddress)
        }
    }
}
