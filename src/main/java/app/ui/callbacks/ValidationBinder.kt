/*
 * Applies each validation result to the form field's edit text through setValidation; nothing is
 * kept between calls.
 */
package app.ui.callbacks

import app.account.validation.ValidationResult
import app.ui.binding.FormFieldBinding

class ValidationBinder(
    private val binding: FormFieldBinding
) : (ValidationResult) -> Unit {

    override fun invoke(validationResult: ValidationResult) {
        binding.editText.setValidation(validationResult)
    }
}
