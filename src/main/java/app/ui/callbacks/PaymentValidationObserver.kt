package app.ui.callbacks

import app.account.validation.ValidationResult
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AddPaymentStepOneFragment

class PaymentValidationObserver(val fragment: AddPaymentStepOneFragment) : Function1<ValidationResult, Unit> {

    override fun invoke(validation: ValidationResult) {
        // Each validation result goes straight to the address field for display.
        fragment.binding.addressTextInput.setValidation(validation)
    }
}
