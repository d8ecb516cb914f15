/*
 * Rebuilds the billing address screen's arguments from a navigation Bundle. The only argument is
 * an optional shipping address that defaults to null.
 */
package app.ui.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.allelin.shoppersdrugmart.shop.model.app.BeautyShippingAddress
import java.io.Serializable

data class AddPaymentBillingAddressFragmentArgs(
    val shippingAddress: BeautyShippingAddress? = null
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddPaymentBillingAddressFragmentArgs {
            // The class loader is set before reading so a parcelled address can be unmarshalled
            // into the app's own class below.
            bundle.setClassLoader(AddPaymentBillingAddressFragmentArgs::class.java.classLoader)
            var shippingAddress: BeautyShippingAddress? = null
            // An absent key leaves the address null. A present key holding something other than a
            // BeautyShippingAddress or null fails the cast with ClassCastException.
            if (bundle.containsKey("shippingAddress")) {
                if (!Parcelable::class.java.isAssignableFrom(BeautyShippingAddress::class.java) && !Serializable::class.java.isAssignableFrom(BeautyShippingAddress::class.java)) {
                    throw UnsupportedOperationException(BeautyShippingAddress::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                shippingAddress = bundle["shippingAddress"] as BeautyShippingAddress?
            }
            return AddPaymentBillingAddressFragmentArgs(shippingAddress)
        }
    }
}
