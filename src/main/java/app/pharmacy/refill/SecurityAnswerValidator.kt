/*
 * Checks a security answer by passing it to ValidationUtils.validateNotBlank, together with the
 * error the view model's errorMapper builds from the required-answer string resource. Whatever the
 * validator returns is passed back unchanged.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.R
import support.ValidationUtils

private class SecurityAnswerValidator(private val `$this`: AccountDetailsViewModel) : (String) -> Any? {
    override fun invoke(p1: String): Any? = ValidationUtils.validateNotBlank(
            p1, `$this`.errorMapper(
            R.string
                    .pharmacy_account_verification_step1_security_answer_validation_required
    )
    )
}
