/*
 * Carries an optional shipping address and delivery mode from the second checkout step to the
 * third as a NavDirections action. Each read of arguments builds a new Bundle under the keys
 * "shippingAddress" and "deliveryMode", choosing Parcelable or Serializable storage from each
 * declared class.
 */
package app.ui.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.navigation.DeliveryModeData
import com.allelin.shoppersdrugmart.shop.model.app.BeautyShippingAddress
import java.io.Serializable

data class ActionCheckoutStepTwoFragmentToCheckoutStepThreeFragment(
    val shippingAddress: BeautyShippingAddress? = null,
    val deliveryMode: DeliveryModeData? = null
) : NavDirections {

    override val actionId: Int
        get() = R.id.action_checkoutStepTwoFragment_to_checkoutStepThreeFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() = Bundle().apply {
            // If a class is neither Parcelable nor Serializable, its key is left out of the Bundle
            // and nothing is thrown.
            if (Parcelable::class.java.isAssignableFrom(BeautyShippingAddress::class.java)) {
                // For a null property, as? gives null, so the key is still written but holds null.
                putParcelable("shippingAddress", this@ActionCheckoutStepTwoFragmentToCheckoutStepThreeFragment.shippingAddress as? Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BeautyShippingAddress::class.java)) {
                putSerializable("shippingAddress", this@ActionCheckoutStepTwoFragmentToCheckoutStepThreeFragment.shippingAddress as? Serializable)
            }
            if (Parcelable::class.java.isAssignableFrom(DeliveryModeData::class.java)) {
                putParcelable("deliveryMode", this@ActionCheckoutStepTwoFragmentToCheckoutStepThreeFragment.deliveryMode as? Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DeliveryModeData::class.java)) {
                putSerializable("deliveryMode", this@ActionCheckoutStepTwoFragmentToCheckoutStepThreeFragment.deliveryMode as? Serializable)
            }
        }
}
