/*
 * Given true, it shows the edit-mode view and sets the button to the save string; given false, it
 * hides the view and sets the add string.
 */
package account.ui.handlers

import androidx.core.view.isVisible
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.account.ui.EditShippingInformationFragment

class EditShippingVisibilityCallback(
    private val fragment: EditShippingInformationFragment
) : (Boolean) -> Unit by {
    fragment.binding.editModeView.isVisible = it
    fragment.binding.ctaButton.text = fragment.getString(if (it) R.string.account_shipping_address_save_CTA else R.string.account_shipping_address_add_cta)
}
