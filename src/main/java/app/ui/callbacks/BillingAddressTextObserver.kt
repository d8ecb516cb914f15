/*
 * Observer that writes each emitted address string into the billing address input, replacing its
 * current text.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AddPaymentBillingAddressFragment

class BillingAddressTextObserver(
        private val fragment: AddPaymentBillingAddressFragment
) : (String) -> Unit {
    override fun invoke(address: String) {
        fragment.binding.billingAddressInput.setText(address)
    }
}
