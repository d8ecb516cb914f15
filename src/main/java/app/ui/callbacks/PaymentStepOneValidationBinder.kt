package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AddPaymentStepOneFragment
import kotlin.jvm.internal.Lambda
import app.account.validation.ValidationResult

/**
 * Pushes a ValidationResult onto the province dropdown so it shows its validation state.
 */
class PaymentStepOneValidationBinder(private val fragment: AddPaymentStepOneFragment) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // Any value that is not a ValidationResult throws ClassCastException here.
        val p = p1 as ValidationResult
        fragment.binding.provinceDropDown.setValidation(p)
    }
}
