package pharmacy.ui.callbacks

import androidx.appcompat.app.j0_2
import com.allelin.shoppersdrugmart.pharmacy.ui.SecurityChallengeFragment

class SecurityQuestionBinder(val fragment: SecurityChallengeFragment) :
    Function1<String, Unit> {
    /**
     * getString throws Resources.NotFoundException if the key resolves to an id that has no string
     * resource.
     */
    override fun invoke(securityQuestionKey: String) {
        // Resolves the question key to its string resource before display
        fragment.binding.securityQuestion.setText(fragment.getString(j0_2.g(j0_2.t(securityQuestionKey))))
    }
}
