/*
 * Holds the optional shipping address passed to the choose payment method screen, and rebuilds it
 * from a navigation Bundle.
 */
package app.ui.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.allelin.shoppersdrugmart.shop.model.app.BeautyShippingAddress
import java.io.Serializable

/**
 * The address defaults to null, which is also what a bundle without the key yields.
 */
data class ChoosePaymentMethodFragmentArgs(
    val shippingAddress: BeautyShippingAddress? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChoosePaymentMethodFragmentArgs {
            // Checks whether the bundle holds the "shippingAddress" argument
            if (bundle.also { it.classLoader = ChoosePaymentMethodFragmentArgs::class.java.classLoader }.containsKey("shippingAddress")) {
                // Both checks look at the class rather than the stored value, so every call takes
                // the same branch.
                if (Parcelable::class.java.isAssignableFrom(BeautyShippingAddress::class.java) ||
                    Serializable::class.java.isAssignableFrom(BeautyShippingAddress::class.java)
                ) {
                    // If the key is present but holds null, the result has a null address.
                    return ChoosePaymentMethodFragmentArgs(
                        shippingAddress = bundle.get(
                            "shippingAddress"
                        ) as BeautyShippingAddress?
                    )
                } else {
                    throw UnsupportedOperationException(
                        BeautyShippingAddress::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                // A missing key returns default args rather than failing.
                return ChoosePaymentMethodFragmentArgs()
            }
        }
    }
}
