/*
 * Each time it is invoked, shows an alert saying the family member's birthdate is invalid on the
 * add-account step one screen. The Unit argument carries no data.
 */
package pharmacy.ui.callbacks

import app.ui.helpers.showAlertDialogWithDefaults
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.FamilyMemberAddAccountStepOneFragment
import kotlin.jvm.internal.Lambda

internal class FamilyMemberBirthdateInvalidHandler(
    private val f: FamilyMemberAddAccountStepOneFragment
) : Lambda<Unit>(1), Function1<Unit, Unit> {
    override fun invoke(reason: Unit) {
        // context is null while the fragment is detached, and then the alert is skipped instead of
        // failing. Only the title and message are given, with negativeButtonMessage passed as
        // null.
        f.context?.run {
            showAlertDialogWithDefaults(
                context = this,
                title = R.string.family_member_add_account_verification_birthdateinvalid_title,
                message = R.string.family_member_add_account_verification_birthdateinvalid_message,
                negativeButtonMessage = null
            )
        }
    }
}
