package account.ui.handlers

import android.net.Uri
import com.allelin.shoppersdrugmart.account.ui.EditShippingInformationFragment

/**
 * Opens the partner pharmacy app from the edit shipping information screen.
 */
class EditShippingPartnerAppLauncher(
    private val fragment: EditShippingInformationFragment
) : () -> Unit {
    override fun invoke() {
        val ctx = fragment.context
        // Does nothing when the fragment has no context, such as after detaching.
        ctx?.let { fragment.service.value.route(it, Uri.parse("com.example.pharmacyapp")) }
    }
}
