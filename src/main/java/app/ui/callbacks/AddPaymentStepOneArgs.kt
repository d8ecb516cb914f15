/*
 * Argument holder for the first add-payment step, rebuilt from a navigation Bundle by
 * `fromBundle`.
 */
package app.ui.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.allelin.shoppersdrugmart.shop.model.app.BeautyShippingAddress
import java.io.Serializable

data class AddPaymentStepOneArgs(
    val shippingAddress: BeautyShippingAddress? = null
) : NavArgs {

    override fun toString(): String =
        "AddPaymentStepOneFragmentArgs(shippingAddress=$shippingAddress)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddPaymentStepOneArgs {
            return AddPaymentStepOneArgs(
                if (bundle.also { it.classLoader = AddPaymentStepOneArgs::class.java.classLoader }.containsKey("shippingAddress")) {
                    // Only reads the value when the address type is Parcelable or Serializable;
                    // otherwise it throws UnsupportedOperationException even if the key is
                    // present.
                    if (Parcelable::class.java.isAssignableFrom(BeautyShippingAddress::class.java) ||
                        Serializable::class.java.isAssignableFrom(BeautyShippingAddress::class.java)
                    ) {
                        bundle.get("shippingAddress") as BeautyShippingAddress?
                    } else {
                        throw UnsupportedOperationException(
                            "${BeautyShippingAddress::class.java.name} " +
                                    "must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                } else null
            )
        }
    }
}
