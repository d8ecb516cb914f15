/*
 * Navigation arguments for checkout step three, holding an optional delivery mode and shipping
 * address. fromBundle reads each key from a Bundle and builds the instance, leaving any missing
 * key as null. The keys must match those written by RecipientDetailsToCheckoutAction.arguments.
 * hashCode and toString are written by hand and take shipping address first, then delivery mode.
 */
package app.ui.callbacks

import android.os.Bundle
import android.os.Parcelable
import com.allelin.shoppersdrugmart.app.ui.navigation.DeliveryModeData
import com.allelin.shoppersdrugmart.shop.model.app.BeautyShippingAddress
import java.io.Serializable

public data class CheckoutStepThreeArgs(
  public val deliveryMode: DeliveryModeData? = null,
  public val shippingAddress: BeautyShippingAddress? = null
) : androidx.navigation.NavArgs {
  public override fun hashCode(): Int =
      (this.shippingAddress?.hashCode() ?: 0) * 31 + (this.deliveryMode?.hashCode() ?: 0)

  public override fun toString(): String =
      "CheckoutStepThreeFragmentArgs(shippingAddress=${this.shippingAddress}, deliveryMode=${this.deliveryMode})"

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CheckoutStepThreeArgs {
      // Setting the class loader lets the Bundle rebuild the app's own Parcelable classes when it
      // reads them.
      bundle.classLoader = CheckoutStepThreeArgs::class.java.classLoader
      val _shippingAddress : BeautyShippingAddress?
      if (bundle.containsKey("shippingAddress")) {
        // The check looks at the declared class, not the stored value, so it gives the same answer
        // on every call.
        if (Parcelable::class.java.isAssignableFrom(BeautyShippingAddress::class.java) ||
            Serializable::class.java.isAssignableFrom(BeautyShippingAddress::class.java)) {
          _shippingAddress = bundle.get("shippingAddress") as BeautyShippingAddress?
        } else {
          throw UnsupportedOperationException(BeautyShippingAddress::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        _shippingAddress = null
      }
      val _deliveryMode : DeliveryModeData?
      if (bundle.containsKey("deliveryMode")) {
        if (Parcelable::class.java.isAssignableFrom(DeliveryModeData::class.java) ||
            Serializable::class.java.isAssignableFrom(DeliveryModeData::class.java)) {
          _deliveryMode = bundle.get("deliveryMode") as DeliveryModeData?
        } else {
          throw UnsupportedOperationException(DeliveryModeData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        _deliveryMode = null
      }
      return CheckoutStepThreeArgs(_deliveryMode, _shippingAddress)
    }
  }
}
