/*
 * Shows a generic add-family-member error dialog with default dialog settings from the title and
 * message resources; the Unit input carries no data. If the fragment has no context, for example
 * once it is detached, no dialog is shown.
 */
package pharmacy.ui.callbacks

import android.content.Context
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.FamilyMemberAddAccountStepOneFragment
import app.ui.helpers.AlertDialogs

class FamilyMemberAddErrorHandler(private val fragment: FamilyMemberAddAccountStepOneFragment) : (Unit) -> Unit {

    override fun invoke(value: Unit) {
        fragment.context?.let {
            val titleId = R.string.family_member_add_account_step_one_generic_error_title
            val messageId = R.string.family_member_add_account_step_one_generic_error_message
            AlertDialogs.showAlertDialogWithDefaults(
                it, titleId, messageId
            )
        }
    }
}
