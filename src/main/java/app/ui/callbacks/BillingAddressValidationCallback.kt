/*
 * Hands each billing address validation result straight to the address layout's setValidation and
 * keeps no state between results.
 */
package app.ui.callbacks

import app.account.validation.ValidationResult
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AddPaymentBillingAddressFragment

class BillingAddressValidationCallback(
    private val fragment: AddPaymentBillingAddressFragment
) : (ValidationResult) -> Unit {
    override fun invoke(validation: ValidationResult) {
        fragment.binding.billingAddressLayout.setValidation(validation)
    }
}
