/*
 * Hands each validation result straight to the binding's SDM edit text layout through
 * setValidation.
 */
package app.ui.callbacks

import app.account.validation.ValidationResult
import app.ui.binding.SdmEditTextBinding

class SDMEditTextValidationHandler (
  private val binding: SdmEditTextBinding
) : (ValidationResult) -> Unit {
  override fun invoke(result: ValidationResult) {
    val layout = binding.sdmEditTextLayout
    layout.setValidation(result)
  }
}
