/*
 * Stores each ValidationResult on the bound edit text layout's validation property, as a result
 * consumer.
 */
package app.ui.callbacks

import app.account.validation.ValidationResult
import app.ui.binding.SdmEditTextBinding

class SDMEditTextValidationHandler(
    private val binding: SdmEditTextBinding
) : (ValidationResult) -> Unit {
    override fun invoke(result: ValidationResult) {
        binding.editTextLayout.validation = result
    }
}
