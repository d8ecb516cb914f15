/*
 * Switches the shipping form between its normal save state and a Quebec notice, depending on the
 * selected province's id.
 */
package account.ui.handlers

import account.menu.DropdownItem
import android.widget.TextView
import androidx.core.view.isVisible
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.account.ui.EditShippingInformationFragment

class ShippingProvinceVisibilityUpdater(private val fragment: EditShippingInformationFragment) : Function1<DropdownItem, Unit> {
    override fun invoke(p0: DropdownItem) {
        // Only the id "CA-QC" shows the notice. In that case the save button is hidden, the
        // download call-to-action is shown, and both notice texts are set.
        if (p0.id == "CA-QC") {
            fragment.binding.saveButton.isVisible = false
            (fragment.binding.quebecNotice.downloadAppCta as TextView).isVisible = true
            fragment.binding.quebecNotice.rootLayout.isVisible = true
            fragment.binding.quebecNotice.disclaimerText.setText(R.string.beauty_select_shipping_address_disclaimer_with_phx_app)
            (fragment.binding.quebecNotice.downloadAppCta as TextView).setText(R.string.select_shipping_address_download_PHX_cta)
        } else {
            // Any other id restores the save button and hides the notice root. The
            // call-to-action's own visibility and text stay as they were last set, hidden along
            // with the root.
            fragment.binding.saveButton.isVisible = true
            fragment.binding.quebecNotice.rootLayout.isVisible = false
        }
    }
}
