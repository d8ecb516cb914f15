/*
 * For every emitted string, the answer field's validation is set to AnyLength. The string itself
 * is not read.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.SecurityChallengeFragment
import app.account.validation.AnyLength

class SecurityChallengeValidationHandler(private val fragment: SecurityChallengeFragment) : Function1<String, Unit> {
    override fun invoke(text: String) {
        fragment.binding.securityQuestionPromptEditText.setValidation(AnyLength.INSTANCE)
    }
}
