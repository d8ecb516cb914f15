package app.ui.callbacks

import app.account.validation.ValidationResult
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AddPaymentStepOneFragment

class StepOneValidationHandler(
    private val fragment: AddPaymentStepOneFragment
) : (ValidationResult) -> Unit {

    /**
     * Shows each validation result on the postal code field; nothing is kept here.
     */
    override fun invoke(validationResult: ValidationResult) {
        fragment.binding.postalCodeTextInput.setValidation(validationResult)
    }
}
