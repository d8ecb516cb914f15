/*
 * Observer that shows each incoming validation result on the address-provinces field of the
 * billing-address payment fragment's binding, and on no other field.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AddPaymentBillingAddressFragment
import app.account.validation.ValidationResult

class AddPaymentBillingAddressValidationObserver(
    private val fragment: AddPaymentBillingAddressFragment
) : (ValidationResult) -> Unit {
    override fun invoke(p1: ValidationResult) {
        fragment.binding.mAddPaymentBillingAddressSddlAddressProvinces.setValidation(p1)
    }
}
