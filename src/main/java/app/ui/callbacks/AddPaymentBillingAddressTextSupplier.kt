/*
 * Reads the billing address input field's current text on each call and ignores the string
 * argument it is given.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AddPaymentBillingAddressFragment

class AddPaymentBillingAddressTextSupplier(
    private val fragment: AddPaymentBillingAddressFragment
) : (String) -> String {
    override fun invoke(s: String): String {
        return fragment.binding.inputField.text.toString()
    }
}
