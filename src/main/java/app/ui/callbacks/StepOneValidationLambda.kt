package app.ui.callbacks

import app.account.validation.ValidationResult
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AddPaymentStepOneFragment
import kotlin.jvm.internal.Lambda

class StepOneValidationLambda(@JvmField val fragment: AddPaymentStepOneFragment) : Lambda<Unit>(1), Function1<ValidationResult, Unit> {
    override fun invoke(it: ValidationResult) {
        // Each emitted result overwrites whatever validation the first name field showed before.
        fragment.binding.firstNameTextInput.setValidation(it)
    }
}
