/*
 * Checks that a first name is not blank, using the owner's string resolver to supply the
 * required-field message.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.R
import support.ValidationUtils

class ValidateFirstNameFunction(val owner: SignUpViewModel) : (String) -> Any? {
    override fun invoke(firstName: String): Any? {
        return ValidationUtils.validateNotBlank(firstName, owner.stringResolver.invoke(R.string.pharmacy_account_verification_step1_firstname_validation_required))
    }
}
