/*
 * Shows a fixed title-and-message alert when removing a family member fails. The Unit argument
 * carries no data.
 */
package pharmacy.ui.callbacks

import app.ui.helpers.AlertDialogs
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.ManageFamilyMembersFragment
import kotlin.jvm.internal.Lambda

class FamilyMembersRemoveErrorHandler(
    val fragment: ManageFamilyMembersFragment
) : Lambda<Unit>(1), Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        // Nothing is shown once the fragment has lost its context.
        fragment.context?.let { context ->
            AlertDialogs.showAlertDialogWithDefaults(
                context,
                R.string.family_members_remove_alert_error_title,
                R.string.family_members_remove_alert_error_message
            )
        }
    }
}
