/*
 * Opens the system app-details settings screen for this app, building a package URI from the
 * fragment's activity package name.
 */
package pharmacy.ui.callbacks

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyVerificationStepTwoSearchFragment

class OpenAppSettingsAction(
    val fragment: PharmacyVerificationStepTwoSearchFragment,
    val context: Context
) : Function0<Unit> {
    override fun invoke() {
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity when this runs.
        context.startActivity(
            Intent(
                "android.settings.APPLICATION_DETAILS_SETTINGS",
                Uri.fromParts(
                    "package",
                    fragment.requireActivity().packageName,
                    null
                )
            )
        )
    }
}
