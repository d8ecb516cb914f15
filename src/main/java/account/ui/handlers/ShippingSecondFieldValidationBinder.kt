package account.ui.handlers

import com.allelin.shoppersdrugmart.account.ui.EditShippingInformationFragment
import app.account.validation.ValidationResult

/**
 * Shows a validation result on the second validated layout of the shipping edit form.
 */
class ShippingSecondFieldValidationBinder(private val fragment: EditShippingInformationFragment) : (ValidationResult) -> Unit {
    override fun invoke(validationResult: ValidationResult) {
        fragment.binding.secondValidatedLayout.setValidation(validationResult)
    }
}
