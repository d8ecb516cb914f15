/*
 * Shows the unable-to-verify alert during step one of adding a family member account. The alert
 * has a call button and a dismiss button. The positive button runs
 * FamilyMemberAddAccountRetryAction, built with the same fragment.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.FamilyMemberAddAccountStepOneFragment
import app.ui.helpers.AlertDialogs

class FamilyMemberVerifyErrorDialog(private val fragment: FamilyMemberAddAccountStepOneFragment) : Function1<Unit, Unit> {
    override fun invoke(handler: Unit) {
        // Nothing is shown when the fragment has no context.
        fragment.context?.let { context ->
            AlertDialogs.showAlertDialogWithDefaults(
                context = context,
                title = R.string.family_member_add_account_step_two_unable_to_verify,
                message = R.string.family_member_add_account_step_one_visit_local_pharmacy,
                positiveButtonMessage = R.string.family_member_add_account_step_two_call_dialog_cta,
                negativeButtonMessage = R.string.family_member_add_account_step_two_dismiss_dialog_cta,
                onPositiveClick = FamilyMemberAddAccountRetryAction(fragment)
            )
        }
    }
}
