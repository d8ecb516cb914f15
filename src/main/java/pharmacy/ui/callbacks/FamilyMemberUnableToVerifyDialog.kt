/*
 * Each time it is invoked, shows an alert on the add-account step one screen that the family
 * member could not be verified. The Unit argument carries no data.
 */
package pharmacy.ui.callbacks

import app.ui.helpers.showAlertDialogWithDefaults
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.FamilyMemberAddAccountStepOneFragment
import kotlin.jvm.internal.Lambda

internal class FamilyMemberUnableToVerifyDialog(private val f: FamilyMemberAddAccountStepOneFragment)
    : Lambda<Unit>(1), Function1<Unit, Unit> {
    override fun invoke(reason: Unit) {
        // When the fragment has no context, nothing is shown. The message comes from the
        // question-not-found fallback resource, while the title comes from the step two resource.
        f.context?.run {
            showAlertDialogWithDefaults(
                context = this,
                title = R.string.family_member_add_account_step_two_unable_to_verify,
                message = R.string.family_member_add_account_verification_fallback_error_question_not_found_message,
                negativeButtonMessage = null
            )
        }
    }
}
