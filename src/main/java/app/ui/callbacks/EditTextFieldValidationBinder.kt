package app.ui.callbacks

import app.account.validation.ValidationResult
import app.ui.binding.EditTextBinding

/**
 * Pushes each validation result onto the bound edit text as it arrives.
 */
class EditTextFieldValidationBinder(private val binding: EditTextBinding) : Function1<ValidationResult, Unit> {
    override fun invoke(validationResult: ValidationResult) {
        binding.editText.setValidation(validationResult)
    }

}
