/*
 * Opens the edit shipping screen in the main tab. showBag is always true, and the option's
 * orNull() value is passed as shippingAddress.
 */
package account.ui.handlers

import androidx.core.os.bundleOf
import app.di5.Option
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.account.ui.ShippingInformationFragment

class ShippingNavigation(private val fragment: ShippingInformationFragment) : (Option<*>) -> Unit {
    override fun invoke(data: Option<*>) {
        fragment.navigateMainTab(R.id.editShippingInformationFragment, bundleOf(
            "showBag" to true,
            "shippingAddress" to data.orNull()
        ))
    }
}
