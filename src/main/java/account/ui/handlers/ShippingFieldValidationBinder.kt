/*
 * Applies a ValidationResult event value to the shipping form's second field layout; null or any
 * other type makes the cast throw.
 */
package account.ui.handlers

import app.account.validation.ValidationResult
import com.allelin.shoppersdrugmart.account.ui.EditShippingInformationFragment

class ShippingFieldValidationBinder(private val fragment: EditShippingInformationFragment) : (Any?) -> Unit {

    override fun invoke(param: Any?) {
        fragment.binding.secondFieldLayout.validation = param as ValidationResult
    }
}
