/*
 * Applies each validation result to the card input layout through its setValidation method.
 */
package app.cart.bindings

import app.account.validation.ValidationResult
import app.ui.binding.PaymentEditBinding

class EditTextValidationBinder(private val binding: PaymentEditBinding) : (ValidationResult) -> Unit {
    override fun invoke(it: ValidationResult) = binding.cardLayout.setValidation(it)
}
