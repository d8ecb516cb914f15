/*
 * Forwards every billing address validation result to the fragment's address layout, which
 * displays the outcome.
 */
package app.ui.callbacks

import app.account.validation.ValidationResult
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AddPaymentBillingAddressFragment

class BillingAddressValidationObserver(val fragment: AddPaymentBillingAddressFragment) : Function1<ValidationResult, Unit> {

    override fun invoke(validation: ValidationResult) {
        fragment.binding.addressLayout.setValidation(validation)
    }
}
