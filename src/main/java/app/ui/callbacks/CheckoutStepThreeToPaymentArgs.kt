/*
 * Navigation action from checkout step three to the payment method screen. It carries an optional
 * shipping address. The navigation component reads actionId and the arguments bundle. equals and
 * hashCode depend only on the address, so two actions with equal addresses compare equal.
 */
package app.ui.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.model.app.BeautyShippingAddress
import java.io.Serializable

class CheckoutStepThreeToPaymentArgs(
    val shippingAddress: BeautyShippingAddress? = null
) : NavDirections {
    override val actionId = R.id.action_checkoutStepThreeFragment_to_choosePaymentMethodFragment

    @Suppress("CyclomaticComplexMethod")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The branch depends on the address class, not on the value. If the class is
            // Parcelable, the address goes in with putParcelable; otherwise, if it is
            // Serializable, it goes in with putSerializable. A null address is stored as null
            // under "shippingAddress". If the class is neither, the bundle is returned empty.
            @Suppress("USELESS_CAST")
            if (Parcelable::class.java.isAssignableFrom(BeautyShippingAddress::class.java)) {
                result.putParcelable("shippingAddress", this.shippingAddress as? Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BeautyShippingAddress::class.java)) {
                result.putSerializable("shippingAddress", this.shippingAddress as? Serializable)
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckoutStepThreeToPaymentArgs) return false
        if (shippingAddress != other.shippingAddress) return false
        return true
    }

    override fun hashCode(): Int {
        // A null address hashes to 0, so an action without an address always has hash 0.
        return shippingAddress?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ActionCheckoutStepThreeFragmentToChoosePaymentMethodFragment(shippingAddress=" + shippingAddress + ")"
    }
}
