/*
 * Casts the input to String and checks that it is not blank, using the required-security-answer
 * message from owner.errorMapper.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.R
import support.validateNotBlank

class ResourceStringMatcher(
    private val owner: AccountDetailsViewModel
) : (Any) -> Any {
    override fun invoke(
        t: Any
    ): Any {
        val answer = t as String
        return validateNotBlank(
            answer,
            owner.errorMapper(R.string.pharmacy_account_verification_step1_security_question_validation_required)
        )
    }
}
