/*
 * Passes each ValidationState it receives to setValidation on the edit shipping screen's text
 * input layout.
 */
package account.ui.handlers

import com.allelin.shoppersdrugmart.account.ui.EditShippingInformationFragment
import validation.ValidationState

class ShippingEditTextValidationHandler(
    val fragment: EditShippingInformationFragment,
) : (ValidationState) -> Unit {

    override fun invoke(it: ValidationState) {
        val text = fragment.binding.editTextLayout
        text.setValidation(it)
    }
}
