/*
 * Error callback for family member add-account step one that shows a default alert saying the
 * pharmacy is not supported and the online service is unavailable.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.FamilyMemberAddAccountStepOneFragment
import app.ui.helpers.AlertDialogs

class AddAccountStepOneErrorLambda(private val fragment: FamilyMemberAddAccountStepOneFragment) : Function1<Unit?, Unit> {
    override fun invoke(it: Unit?) {
        // When the fragment has no context, for example after it is detached, nothing is shown.
        fragment.context?.let { context ->
            AlertDialogs.showAlertDialogWithDefaults(
                context,
                R.string.family_members_add_account_verification_pharmacy_not_supported_title,
                R.string.family_member_account_verification_error_online_service_not_available_message,
            )
        }
    }
}
