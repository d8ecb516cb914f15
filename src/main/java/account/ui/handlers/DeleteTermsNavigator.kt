/*
 * Turns a Unit event into a navigation action from the delete account terms destination to the
 * confirmation destination and hands it to the fragment's postAction.
 */
package account.ui.handlers

import app.share.NavigationAction
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.account.ui.DeleteAccountTermsFragment

/**
 * Navigates from the delete account terms to the confirmation.
 */
class DeleteTermsNavigator(private val fragment: DeleteAccountTermsFragment) : (Unit) -> Unit {
    override fun invoke(_ignored: Unit) {
        val action = NavigationAction(action = R.id.action_deleteAccountTermsFragment2_to_deleteAccountConfirmationFragment)
        fragment.postAction(action)
    }
}
