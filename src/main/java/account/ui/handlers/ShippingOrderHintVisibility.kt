/*
 * Replaces the shipping address form with an order hint. The form layout is hidden, and the
 * separator and note are shown with the hint text.
 */
package account.ui.handlers

import android.view.View
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.account.ui.EditShippingInformationFragment

class ShippingOrderHintVisibility(private val fragment: EditShippingInformationFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        // GONE rather than INVISIBLE, so the hidden form takes no layout space.
        fragment.binding.shippingAddressFormLayout.root.visibility = View.GONE

        fragment.binding.noteSeparator.visibility = View.VISIBLE
        fragment.binding.note.visibility = View.VISIBLE
        fragment.binding.note.setText(R.string.account_shipping_address_order_hint_message)
    }
}
