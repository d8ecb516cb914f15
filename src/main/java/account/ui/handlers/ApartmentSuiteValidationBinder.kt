package account.ui.handlers

import app.account.validation.ValidationResult
import com.allelin.shoppersdrugmart.account.ui.EditShippingInformationFragment

class ApartmentSuiteValidationBinder(
    private val fragment: EditShippingInformationFragment
) : (ValidationResult) -> Unit {
    /**
     * Applies the result to the apartment/suite field only.
     */
    override fun invoke(result: ValidationResult) {
        fragment.binding.apartmentSuiteEditText.setValidation(result)
    }
}
