package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AddPaymentStepOneFragment
import app.account.validation.ValidationResult

class AddPaymentStepOneValidationObserver(
    private val fragment: AddPaymentStepOneFragment
) : (ValidationResult) -> Unit {
    /**
     * Each validation result is shown on the city field only.
     */
    override fun invoke(p1: ValidationResult) {
        fragment.binding.cityTextInput.setValidation(p1)
    }
}
