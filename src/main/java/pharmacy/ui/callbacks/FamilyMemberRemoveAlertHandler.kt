/*
 * Shows a confirm-removal alert when a remove action arrives. It takes the profile id from the
 * first value of the pair and gives it to ManageFamilyMembersSubmitAction, which runs when the
 * positive button is pressed.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.ManageFamilyMembersFragment
import app.ui.helpers.AlertDialogs

class FamilyMemberRemoveAlertHandler(private val fragment: ManageFamilyMembersFragment) :
    Function1<Pair<String, *>, Unit> {
    override fun invoke(action: Pair<String, *>) {
        val profileId = action.first
        val context = fragment.context
        // The fragment's context is null while the fragment is not attached. In that case no
        // dialog is shown and the action is dropped.
        if (context != null) {
            AlertDialogs.showSimpleDialog(
                context = context,
                title = fragment.getString(R.string.family_member_remove_fallback_alert_title),
                message = fragment.getString(R.string.family_member_remove_fallback_alert_message),
                positiveButtonMessage = R.string.family_members_remove_alert_cta,
                negativeButtonMessage = R.string.family_members_remove_alert_cancel_cta,
                onPositiveClick = ManageFamilyMembersSubmitAction(fragment, profileId)
            )
        }
    }
}
