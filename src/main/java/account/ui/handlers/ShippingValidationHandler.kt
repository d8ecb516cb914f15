/*
 * Passes each ValidationState it receives to setValidation on the edit shipping screen's dropdown
 * layout, the dropdown counterpart of ShippingEditTextValidationHandler.
 */
package account.ui.handlers

import com.allelin.shoppersdrugmart.account.ui.EditShippingInformationFragment
import validation.ValidationState

class ShippingValidationHandler(
    val fragment: EditShippingInformationFragment,
) : (ValidationState) -> Unit {

    override fun invoke(it: ValidationState) {
        val drop = fragment.binding.dropdownLayout
        drop.setValidation(it)
    }
}
