/*
 * Describes the navigation action from checkout step one to step two, with one shipping address as
 * its only argument. arguments picks putParcelable or putSerializable by checking the declared
 * address class, and throws UnsupportedOperationException if the class is neither.
 */
package app.ui.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.model.app.BeautyShippingAddress
import java.io.Serializable

data class CheckoutStepOneToTwoAction(
  val shippingAddress: BeautyShippingAddress
) : NavDirections {

  override val actionId: Int get() {
    return R.id.action_checkoutStepOneFragment_to_checkoutStepTwoFragment
  }

  override val arguments: Bundle get() {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(BeautyShippingAddress::class.java)) {
      result.putParcelable("shippingAddress", this.shippingAddress as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BeautyShippingAddress::class.java)) {
      result.putSerializable("shippingAddress", this.shippingAddress as Serializable)
    } else {
      throw UnsupportedOperationException(
          BeautyShippingAddress::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
    }

    return result
  }

  /**
   * The text names ActionCheckoutStepOneFragmentToCheckoutStepTwoFragment rather than this class,
   * so log output shows that name.
   */
  override fun toString(): String {
    return "ActionCheckoutStepOneFragmentToCheckoutStepTwoFragment(shippingAddress=" +
        shippingAddress + ")"
  }
}
