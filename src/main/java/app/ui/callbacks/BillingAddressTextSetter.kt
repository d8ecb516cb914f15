/*
 * Replaces the address input of the billing-address fragment with the given text, discarding
 * whatever the field held.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AddPaymentBillingAddressFragment

class BillingAddressTextSetter(
    private val fragment: AddPaymentBillingAddressFragment
) : (String) -> Unit {
    override fun invoke(text: String) {
        fragment.binding.addressInput.setText(text)
    }
}
