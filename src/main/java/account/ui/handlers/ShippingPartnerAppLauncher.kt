package account.ui.handlers

import android.net.Uri
import com.allelin.shoppersdrugmart.account.ui.ShippingInformationFragment

/**
 * Opens the partner pharmacy app from the shipping information screen.
 */
class ShippingPartnerAppLauncher(
    private val fragment: ShippingInformationFragment
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        // Context is null once the fragment is detached; then nothing is routed.
        val ctx = fragment.context
        ctx?.let {
            fragment.service.route(it, Uri.parse("com.allelin.pharmaprix"))
        }
    }
}
