/*
 * Asks the user to confirm removing a family member, whose name is the emitted value, placed into
 * both the title and message strings under the key_name key; the dialog also gets a
 * PharmacyAccountRefreshHandler on the same fragment.
 */
package account.ui.handlers

import app.context.Replacement
import app.ui.helpers.AlertDialogs
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.account.ui.PharmacyAccountFragment

/**
 * Asks for confirmation before removing the named family member.
 */
class RemoveFamilyMemberHandler(private val fragment: PharmacyAccountFragment) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {

        // requireContext throws IllegalStateException when the fragment is detached.
        val activityRef = fragment.requireContext()
        // A non-String value fails at the cast before the dialog shows.
        AlertDialogs.showSimpleDialog(
            activityRef,
            androidx.collection.e_2.m(
                fragment.getString(R.string.family_members_remove_alert_title),
                Replacement(
                    fragment.getString(R.string.key_name),
                    p1 as String
                )
            ).toString(),
            androidx.collection.e_2.m(
                fragment.getString(R.string.family_members_remove_alert_message),
                Replacement(
                    fragment.getString(R.string.key_name),
                    p1
                )
            ).toString(),

            R.string.family_members_remove_alert_cta,
            R.string.family_members_remove_alert_cancel_cta,
            PharmacyAccountRefreshHandler(fragment)
        )
    }
}
