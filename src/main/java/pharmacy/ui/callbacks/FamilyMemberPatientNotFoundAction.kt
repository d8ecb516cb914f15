/*
 * A callback that shows a patient-not-found alert over the step-one fragment, with a call button
 * and a dismiss button. The call button's handler is a FamilyMemberCallAction built on the same
 * fragment.
 */
package pharmacy.ui.callbacks

import android.content.Context
import app.ui.helpers.AlertDialogs
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.FamilyMemberAddAccountStepOneFragment
import kotlin.jvm.internal.Lambda

internal class FamilyMemberPatientNotFoundAction(
    @JvmField val fragment: FamilyMemberAddAccountStepOneFragment
) : Lambda<Unit>(1), Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        val context: Context? = fragment.context
        // fragment.context is null once the fragment is detached, so in that case the alert is
        // skipped instead of crashing.
        if (context != null) {
            AlertDialogs.showAlertDialogWithDefaults(
                context,
                R.string.family_members_account_verification_fallback_error_patient_not_found_title,
                R.string.family_members_add_account_verification_fallback_error_patient_not_found_message,
                R.string.family_member_add_account_step_two_call_dialog_cta,
                R.string.family_member_add_account_step_two_dismiss_dialog_cta,
                FamilyMemberCallAction(fragment)
            )
        }
    }
}
