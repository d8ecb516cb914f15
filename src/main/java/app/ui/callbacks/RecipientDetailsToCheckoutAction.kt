/*
 * Navigation directions from the recipient-details screen to checkout step three, carrying an
 * optional delivery mode and shipping address. arguments builds a new Bundle on each read. It
 * stores each value as Parcelable if its class implements Parcelable, else as Serializable, under
 * the keys that CheckoutStepThreeArgs.fromBundle reads.
 */
package app.ui.callbacks

import android.os.Bundle
import android.os.Parcelable
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.navigation.DeliveryModeData
import com.allelin.shoppersdrugmart.shop.model.app.BeautyShippingAddress
import java.io.Serializable

public data class RecipientDetailsToCheckoutAction(
  public val deliveryMode: DeliveryModeData? = null,
  public val shippingAddress: BeautyShippingAddress? = null
) : androidx.navigation.NavDirections {
  /**
   * A fixed destination action id, the same for every instance.
   */
  public override val actionId: Int =
      R.id.action_recipientDetailsFragment_to_checkoutStepThreeFragment

  @Suppress("CAST_NEVER_SUCCEEDS")
  public override val arguments: Bundle get() {
    val result = Bundle()
    // If a class is neither Parcelable nor Serializable, its key is left out, so the receiving
    // side treats it as missing and gets null.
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

  public override fun hashCode(): Int =
      (this.shippingAddress?.hashCode() ?: 0) * 31 + (this.deliveryMode?.hashCode() ?: 0)

  public override fun toString(): String =
      "ActionRecipientDetailsFragmentToCheckoutStepThreeFragment(shippingAddress=${this.shippingAddress}, deliveryMode=${this.deliveryMode})"
}
