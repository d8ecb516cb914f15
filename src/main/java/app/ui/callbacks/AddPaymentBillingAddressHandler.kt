/*
 * Stores a chosen billing address on the fragment under "dgcBillingAddress", then pops to the
 * start destination, so the value is saved before the screen is left.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.model.app.BeautyShippingAddress
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AddPaymentBillingAddressFragment

class AddPaymentBillingAddressHandler (
  private val fragment: AddPaymentBillingAddressFragment
) : (BeautyShippingAddress) -> Unit {
  override fun invoke(beautyShippingAddress: BeautyShippingAddress) {
    fragment.setSavedValue(beautyShippingAddress, "dgcBillingAddress")
    fragment.popToStartDestination()
  }
}
