/*
 * Applies each ValidationResult to the postal code layout of the billing address form, replacing
 * whatever validation state that layout showed before.
 */
package app.ui.callbacks

import app.account.validation.ValidationResult
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AddPaymentBillingAddressFragment
import kotlin.jvm.internal.Lambda

class BillingAddressValidationLambda(@JvmField val fragment: AddPaymentBillingAddressFragment) : Lambda<Unit>(1), Function1<ValidationResult, Unit> {
    override fun invoke(it: ValidationResult) {
        fragment.binding.postalCodeLayout.validation = it
    }
}
