package account.ui.handlers

import com.allelin.shoppersdrugmart.account.ui.EditShippingInformationFragment
import app.account.validation.ValidationResult

/**
 * Shows a validation result on the first validated layout of the shipping edit form.
 */
class ShippingFirstFieldValidationBinder(private val fragment: EditShippingInformationFragment) : (ValidationResult) -> Unit {
    override fun invoke(validationResult: ValidationResult) {
        fragment.binding.firstValidatedLayout.setValidation(validationResult)
    }
}
