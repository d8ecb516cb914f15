package pharmacy.ui.callbacks

import app.account.validation.ValidationResult
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyAutoPaymentStepOneFragment

class AutoPaymentValidationFieldBinder(private val fragment: PharmacyAutoPaymentStepOneFragment) :
    (ValidationResult) -> Unit {

    /**
     * Passes every validation result straight to the field, with no filtering.
     */
    override fun invoke(result: ValidationResult) {
        fragment.binding.validationField.setValidation(result)
    }
}
