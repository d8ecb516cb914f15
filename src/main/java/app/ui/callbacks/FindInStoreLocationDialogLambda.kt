/*
 * Asks the user, from the find-in-store screen, to turn on location services, offering a button
 * that opens app settings.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.FindInStoreFragment
import app.ui.helpers.AlertDialogs
import app.ui2.UiHelper
import kotlin.jvm.internal.Lambda

class FindInStoreLocationDialogLambda(val findInStoreFragment: FindInStoreFragment) : Lambda<Unit>(1), (Unit?) -> Unit {
    override fun invoke(p: Unit?) {
        findInStoreFragment.let {
            // No dialog is shown when the fragment has no context.
            it.context?.let { context ->
                AlertDialogs.showSimpleDialog(
                    context = context,
                    title = context.getString(R.string.in_store_inventory_turn_on_location_services),
                    message = UiHelper.applyStoreBrand(
                        context,
                        context.getString(R.string.in_store_inventory_location_service_dialog_details)
                    ),
                    negativeButtonMessage = R.string.in_store_inventory_no_thanks,
                    positiveButtonMessage = R.string.in_store_inventory_go_to_settings,
                    onPositiveClick = OpenAppSettingsAction(fragment = it, context = context)
                )
            }
        }
    }
}
