/*
 * Assigns each ValidationResult to the validation property of the bound field's editTextLayout,
 * replacing any earlier result.
 */
package pharmacy.ui.callbacks

import app.account.validation.ValidationResult
import app.ui.binding.EditTextFieldBinding

class SdmEditTextValidationBinder(private val binding: EditTextFieldBinding) : (ValidationResult) -> Unit {
    override fun invoke(it: ValidationResult) {
        binding.editTextLayout.validation = it
    }
}
