package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.SecurityChallengeFragment

/** Continue can be tapped only while an answer is typed. */
class SecurityChallengeEnabledUpdater(private val fragment: SecurityChallengeFragment) : Function1<Boolean, Unit> {
    override fun invoke(enabled: Boolean) {
        fragment.binding.securityQuestionPromptContinueButton.isEnabled = enabled
    }
}
