package app.productlist

import app.account.validation.Valid
import app.account.validation.ValidationResult
import io.reactivex.functions.Function4

/** Send is enabled only when the four checked fields (first and last name, email, message) are all valid. */
class SendButtonEnabledCombiner :
    Function4<ValidationResult, ValidationResult, ValidationResult, ValidationResult, Boolean> {
    override fun apply(firstName: ValidationResult, lastName: ValidationResult, email: ValidationResult, message: ValidationResult) =
        firstName is Valid && lastName is Valid && email is Valid && message is Valid
}
