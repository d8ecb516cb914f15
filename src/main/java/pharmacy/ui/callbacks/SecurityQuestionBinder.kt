package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.account.model.SecurityQuestion
import com.allelin.shoppersdrugmart.pharmacy.ui.SecurityChallengeFragment

class SecurityQuestionBinder(val fragment: SecurityChallengeFragment) :
    Function1<String, Unit> {
    /**
     * The key is a [SecurityQuestion]'s id; any other key throws IllegalArgumentException.
     */
    override fun invoke(securityQuestionKey: String) {
        // Resolves the question key to its string resource before display
        fragment.binding.securityQuestion.setText(fragment.getString(SecurityQuestion.valueOf(securityQuestionKey).textRes))
    }
}
