/*
 * Asks the user to confirm removing a family member. The pair gives the member's ID and display
 * name. The name is used only to build the dialog text, while the ID is handed to the remove
 * action that the dialog receives.
 */
package pharmacy.ui.callbacks

import androidx.collection.e_2
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.ManageFamilyMembersFragment
import app.context.Replacement
import app.ui.helpers.AlertDialogs

class ManageFamilyMembersRemoveHandler(private val fragment: ManageFamilyMembersFragment) : (Pair<String, String>) -> Unit{

    override fun invoke(value: Pair<String, String>) {
        val drxId = value.first
        val name = value.second

        val keyName = fragment.getString(R.string.key_name)
        // The same Replacement, which pairs the key_name string with the member's name, is passed
        // along with both the title and the message strings.
        val replacement = Replacement(keyName, name)

        fragment.context?.let {
            val titleString = e_2.m(fragment.getString(R.string.family_members_remove_alert_title), replacement).toString()
            val messageString = e_2.m(fragment.getString(R.string.family_members_remove_alert_message), replacement).toString()
            // The confirm and cancel labels come from resources, and
            // ManageFamilyMembersRemoveMemberAction is built with this fragment and the member's
            // ID.
            AlertDialogs.showSimpleDialog(it,
                titleString,
                messageString,
                R.string.family_members_remove_alert_cta,
                R.string.family_members_remove_alert_cancel_cta,
                ManageFamilyMembersRemoveMemberAction(fragment, drxId))
        }
    }


}
