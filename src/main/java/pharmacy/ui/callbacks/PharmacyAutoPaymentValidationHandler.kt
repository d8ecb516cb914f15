/*
 * Shows a validation result on the auto-payment step one input by passing it to the edit text
 * layout, read from the fragment's binding on each call.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyAutoPaymentStepOneFragment
import app.account.validation.ValidationResult

class PharmacyAutoPaymentValidationHandler(private val fragment: PharmacyAutoPaymentStepOneFragment) : (ValidationResult) -> Unit {
    override fun invoke(value: ValidationResult) {
        fragment.binding.let {
            it.editTextLayout.setValidation(value)
        }
    }

}
