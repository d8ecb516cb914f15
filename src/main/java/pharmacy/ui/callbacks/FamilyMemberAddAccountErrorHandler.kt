/*
 * Shows the store-not-found verification alert in the add-family-member flow whenever an error
 * signal arrives. The alert's actions are wired back to the same fragment through
 * FamilyMemberAddAccountRetryAction.
 */
package pharmacy.ui.callbacks

import app.ui.helpers.AlertDialogs
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.FamilyMemberAddAccountStepOneFragment
import kotlin.jvm.internal.Lambda

class FamilyMemberAddAccountErrorHandler(
    val fragment: FamilyMemberAddAccountStepOneFragment
) : Lambda<Unit>(1), Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        // A detached fragment has no context, so the alert is skipped quietly instead of being
        // shown.
        fragment.context?.let { context ->
            AlertDialogs.showAlertDialogWithDefaults(
                context,
                R.string.family_member_add_account_step_two_unable_to_verify,
                R.string.family_members_add_account_verification_fallback_error_store_not_found_message,
                R.string.family_member_add_account_step_two_call_dialog_cta,
                R.string.family_member_add_account_step_two_dismiss_dialog_cta,
                FamilyMemberAddAccountRetryAction(fragment),
                null
            )
        }
    }
}
