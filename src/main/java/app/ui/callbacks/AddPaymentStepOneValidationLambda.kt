package app.ui.callbacks

import app.account.validation.ValidationResult
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AddPaymentStepOneFragment

/**
 * Sets the first screen field's validation
 */
class AddPaymentStepOneValidationLambda(private val fragment: AddPaymentStepOneFragment) :
    Function1<ValidationResult, Unit> {
    override fun invoke(validationResult: ValidationResult): Unit = with(fragment) {
        // Only the last name field receives this result.
        binding.lastNameTextInput.setValidation(validationResult)
    }
}
