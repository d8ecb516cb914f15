/*
 * Callback that casts its payload to a String and sets it as the text of the billing fragment's
 * address layout.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AddPaymentBillingAddressFragment

class AddPaymentBillingAddressTextHandler(private val fragment: AddPaymentBillingAddressFragment) :
    Function1<Any?, Unit>  {

    override fun invoke(p0: Any?) {
        val address = p0 as String
        fragment.binding.addressLayout.setText(address)
    }
}
