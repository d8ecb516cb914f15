package app.ui.callbacks

import app.account.validation.ValidationResult
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AddPaymentBillingAddressFragment
import kotlin.jvm.internal.Lambda

/**
 * Passes the validation result to the billing address field.
 */
internal class BillingAddressValidationSetter(private val fragment: AddPaymentBillingAddressFragment) :
    Lambda<Unit>(1), (ValidationResult) -> Unit {
    override fun invoke(p1: ValidationResult) {
        // binding is read on every call, so each result goes to the current view's field.
        fragment.binding.billingAddressLayout.setValidation(p1)
    }
}
