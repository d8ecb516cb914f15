/*
 * Pushes each ValidationResult onto the edit text layout's validation property, replacing the
 * previous result.
 */
package app.ui.callbacks

import app.account.validation.ValidationResult
import app.ui.binding.SdmEditTextBinding

class ValidationHandler(
    private val binding: SdmEditTextBinding,
) : Function1<ValidationResult, Unit> {

    override fun invoke(result: ValidationResult) {
        binding.editTextLayout.validation = result
    }
}
