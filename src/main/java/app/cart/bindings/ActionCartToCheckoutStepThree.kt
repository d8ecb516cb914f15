/*
 * Describes the navigation from the cart screen to the third checkout step and packs its two
 * optional arguments into a Bundle. The arguments getter builds a fresh Bundle on each read and
 * picks Parcelable or Serializable storage for each argument's type. Equals, hashCode and toString
 * use the same two values, so two directions with equal arguments compare equal.
 */
package app.cart.bindings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.navigation.DeliveryModeData
import com.allelin.shoppersdrugmart.shop.model.app.BeautyShippingAddress
import java.io.Serializable

class ActionCartToCheckoutStepThree(
    val deliveryMode: DeliveryModeData? = null,
    val shippingAddress: BeautyShippingAddress? = null
) : NavDirections {
    override val actionId: Int = R.id.action_cartFragment_to_checkoutStepThreeFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Each argument type is checked at runtime. Parcelable wins over Serializable, and a
            // type that is neither leaves its key out of the Bundle entirely. A null value is
            // still written under its key.
            if (Parcelable::class.java.isAssignableFrom(BeautyShippingAddress::class.java)) {
                result.putParcelable("shippingAddress", this.shippingAddress as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(BeautyShippingAddress::class.java)) {
                result.putSerializable("shippingAddress", this.shippingAddress as Serializable?)
            }
            if (Parcelable::class.java.isAssignableFrom(DeliveryModeData::class.java)) {
                result.putParcelable("deliveryMode", this.deliveryMode as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(DeliveryModeData::class.java)) {
                result.putSerializable("deliveryMode", this.deliveryMode as Serializable?)
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as ActionCartToCheckoutStepThree

        if (shippingAddress != other.shippingAddress) return false
        if (deliveryMode != other.deliveryMode) return false
        return true
    }

    override fun hashCode(): Int {
        // Null values hash to 0, so a direction with both arguments null hashes to 0 * 31 + 0 = 0.
        var result = shippingAddress.hashCode()
        result = result * 31
        result = result + deliveryMode.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionCartFragmentToCheckoutStepThreeFragment(shippingAddress=$shippingAddress, deliveryMode=$deliveryMode)"
    }
}
