package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyAutoPaymentStepOneFragment
import app.account.validation.ValidationResult

class AutoPaymentEditTextValidationBinder(private val fragment: PharmacyAutoPaymentStepOneFragment) :
    Function1<ValidationResult, Unit> {
    /**
     * Each emitted validation result is shown on the step-one edit text layout.
     */
    override fun invoke(validation: ValidationResult) {
        with(fragment) {
            binding.editTextLayout.setValidation(validation)
        }
    }
}
