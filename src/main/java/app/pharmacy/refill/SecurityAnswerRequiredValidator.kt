package app.pharmacy.refill

import com.allelin.shoppersdrugmart.R
import support.ValidationUtils

/**
 * A blank answer yields the required-answer validation message.
 */
fun SecurityAnswerRequiredValidator(holder: SignUpViewModel) = { answer: String ->
  ValidationUtils.validateNotBlank(answer, holder.stringResolver(R.string.pharmacy_account_verification_step1_security_answer_validation_required))
}
