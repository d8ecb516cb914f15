/*
 * Moves from the pharmacy account screen to the security question screen by posting a navigation
 * action each time it is invoked.
 */
package account.ui.handlers

import app.share.NavigationAction
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.account.ui.PharmacyAccountFragment

class SecurityQuestionNavigator(private val fragment: PharmacyAccountFragment) : Function1<Unit, Unit> {
    override fun invoke(p: Unit) {
        fragment.postAction(NavigationAction(R.id.action_pharmacyAccountFragment_to_securityQuestionFragment))
    }
}
