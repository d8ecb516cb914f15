/*
 * Pushes each validation result it receives onto the edit-text layout's validation property.
 */
package app.ui.callbacks

import app.account.validation.ValidationResult
import app.ui.binding.ValidationBinding
import kotlin.jvm.internal.Lambda

class ValidationLambda(val binding: ValidationBinding) : Lambda<Unit>(1), (ValidationResult) -> Unit {
    override fun invoke(p1: ValidationResult) {
        binding.sdmEditTextLayout.validation = p1
    }
}
