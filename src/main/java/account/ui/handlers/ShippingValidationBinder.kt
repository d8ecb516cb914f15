/*
 * Applies each validation result to the shipping input layout, so the layout's validation state
 * follows the latest result received.
 */
package account.ui.handlers

import app.account.validation.ValidationResult
import com.allelin.shoppersdrugmart.account.ui.EditShippingInformationFragment

class ShippingValidationBinder(
    val fragment: EditShippingInformationFragment
) : (ValidationResult) -> Unit {
    override fun invoke(result: ValidationResult) {
        fragment.binding.shippingInputLayout.setValidation(result)
    }
}
