/*
 * Checks that the security question text is not blank, using the required-field message from the
 * sign-up view model's string resolver.
 */
package app.pharmacy.refill

import app.account.validation.ValidationResult
import com.allelin.shoppersdrugmart.R
import support.ValidationUtils

class SecurityQuestionValidator(private val stringResources: SignUpViewModel) : (String) -> ValidationResult {
    /**
     * The message is resolved on every call, before validateNotBlank runs, even when the text is
     * valid.
     */
    override fun invoke(it: String): ValidationResult =
        ValidationUtils.validateNotBlank(
            textToValidate = it,
            errorMessage = stringResources.stringResolver(
                R.string.pharmacy_account_verification_step1_security_question_validation_required
            )
        )
}
