/*
 * Shows an alert dialog with default buttons on the step one add-account fragment, using title and
 * message resources that say the account is already associated with a store.
 */
package pharmacy.ui.callbacks

import app.ui.helpers.AlertDialogs
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.FamilyMemberAddAccountStepOneFragment

/**
 * Display the already associated alert dialog
 */
class FamilyMemberAddAccountAlreadyAssociatedCallback(private val fragment: FamilyMemberAddAccountStepOneFragment) :
    (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        // When the fragment has no context, for instance after it is detached, nothing is shown.
        fragment.context?.let {
            AlertDialogs.showAlertDialogWithDefaults(
                it,
                R.string.family_members_add_account_verification_fallback_error_already_associated_with_store_title,
                R.string.family_members_add_account_verification_fallback_error_already_associated_message
            )
        }
    }
}
