package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AddPaymentBillingAddressFragment

/**
 * Callback that writes the given text into the billing address layout.
 */
internal class BillingAddressLayoutTextSetter(private val fragment: AddPaymentBillingAddressFragment) : (String) -> Unit {
    override fun invoke(text: String) {
        fragment.binding.billingAddressLayout.text = text
    }
}
