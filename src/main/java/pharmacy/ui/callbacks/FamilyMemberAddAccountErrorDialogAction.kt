/*
 * Unit callback that shows an unable-to-verify alert on the family member step-one screen. The
 * alert has a call button handled by FamilyMemberStepOneCallback and a dismiss button that has no
 * handler.
 */
package pharmacy.ui.callbacks

import app.ui.helpers.showAlertDialogWithDefaults
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.FamilyMemberAddAccountStepOneFragment

class FamilyMemberAddAccountErrorDialogAction(private val fragment: FamilyMemberAddAccountStepOneFragment) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        // The safe call skips the dialog entirely when the fragment has no context, such as after
        // it is detached.
        fragment.context?.showAlertDialogWithDefaults(
            title = R.string.family_member_add_account_step_two_unable_to_verify,
            message = R.string.family_member_add_account_step_one_visit_local_pharmacy,
            positiveButtonMessage = R.string.family_member_add_account_step_two_call_dialog_cta,
            negativeButtonMessage = R.string.family_member_add_account_step_two_dismiss_dialog_cta,
            onPositiveClick = FamilyMemberStepOneCallback(fragment),
            onNegativeClick = null
        )
    }
}
