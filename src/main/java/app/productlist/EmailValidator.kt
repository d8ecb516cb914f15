/*
 * Validates an email field with the contact form view model's help. The required check runs first,
 * and only when it yields null is the format checked with the invalid-email message.
 */
package app.productlist

import com.allelin.shoppersdrugmart.R
import app.account.validation.ValidationResult
import support.ValidationUtils

class EmailValidator(private val validator: ContactFormViewModel) :  Function1<String,ValidationResult?> {
    override fun invoke(inputText: String): ValidationResult? {
        val result = with(validator) {
            validateRequired(R.string.ask_specialist_email_required_validation, inputText)
                ?: ValidationUtils.validateEmail(
                    inputText,
                    resourceResolver(R.string.ask_specialist_invalid_email_validation),
                )
        }
        return result
    }
}
