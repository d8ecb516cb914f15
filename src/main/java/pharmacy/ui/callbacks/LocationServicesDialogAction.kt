/*
 * Shows a dialog asking the user to turn on location services. One button opens the app settings
 * through OpenAppSettingsAction, and the dismiss button has no action.
 */
package pharmacy.ui.callbacks

import app.ui2.applyStoreBrand
import app.ui.helpers.showSimpleDialog
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyVerificationStepTwoSearchFragment

class LocationServicesDialogAction(private val fragment: PharmacyVerificationStepTwoSearchFragment) :
    (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        // When the fragment has no context, for example once it is detached, the call does nothing
        // and no dialog appears.
        fragment.context?.let { context ->
            val title = context.getString(R.string.in_store_inventory_turn_on_location_services)
            val message = context.getString(R.string.in_store_inventory_location_service_dialog_details)
            // Only the message passes through applyStoreBrand; the title is shown as plain text.
            val styledMessage = applyStoreBrand(context, message)
            showSimpleDialog(
                context = context,
                title = title,
                message = styledMessage,
                positiveButtonMessage = R.string.in_store_inventory_go_to_settings,
                negativeButtonMessage = R.string.in_store_inventory_no_thanks,
                onPositiveClick = OpenAppSettingsAction(fragment, context),
                onNegativeClick = null
            )
        }
    }
}
