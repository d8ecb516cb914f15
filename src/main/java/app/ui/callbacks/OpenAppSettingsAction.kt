/*
 * Opens the system application details settings screen for the app that hosts the find-in-store
 * fragment.
 */
package app.ui.callbacks

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.FindInStoreFragment

class OpenAppSettingsAction(
    private val fragment: FindInStoreFragment,
    private val context: Context
) : () -> Unit {

    override fun invoke() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // The package URI names the activity's package; requireActivity throws if the fragment is
        // not attached.
        intent.data = Uri.fromParts("package", fragment.requireActivity().packageName, null)
        context.startActivity(intent)
    }
}
