/*
 * Passes each ValidationResult straight to setValidation on the editTextLayout of the
 * billing-address fragment's binding. The handler keeps no state and does no checks of its own.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMEditTextLayout
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AddPaymentBillingAddressFragment
import app.account.validation.ValidationResult

internal class BillingAddressValidationHandler(
    private val fragment: AddPaymentBillingAddressFragment
) : (ValidationResult) -> Unit {
    final override fun invoke(alertDialogs: ValidationResult) {
        val layout: SDMEditTextLayout = fragment.binding.editTextLayout
        layout.setValidation(`alertDialogs`)
    }
}
