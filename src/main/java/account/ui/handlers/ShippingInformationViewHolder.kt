/*
 * Binds a shipping address item into a pickup slot row and reports taps. bind stores the item in
 * selectedItem, then fills the name, the address line, the town/province/postal line and an
 * optional phone number. The click listener set in init passes the stored item to the listener, so
 * a tap before the first bind does nothing.
 */
package account.ui.handlers

import app.accountlist.AccountListItem
import android.view.View
import android.widget.TextView
import app.ui.binding.PickupSlotBinding
import com.allelin.shoppersdrugmart.account.model.AccountListShippingInformationItem
import app.ui2.UiHelper

class ShippingInformationViewHolder(
    val binding: PickupSlotBinding,
    listener: ShippingItemOnNextAdapter,
) : BaseSelectionHolder(binding.root) {

    /**
     * Holds the last bound shipping item; it stays unchanged when bind receives another item type
     * or null.
     */
    var selectedItem: AccountListShippingInformationItem? = null
    init {
        // A tap passes selectedItem to listener (BoundRowClickListener's type 0, which waits on other screens' holders).
        itemView.setOnClickListener { selectedItem?.let(listener) }
    }
    public override fun bind(accountListItem: AccountListItem?) {
        if (accountListItem is AccountListShippingInformationItem) {
            selectedItem = accountListItem
            (binding.nameText as TextView).text = String.format("%s %s", accountListItem.firstName, accountListItem.lastName)
            val itemLine1 = accountListItem.line1
            val itemLine2 = accountListItem.line2
            // With line2 "Unit 4" and line1 "12 Main St" this gives "Unit 4 - 12 Main St"; a null
            // or blank line2 gives line1 alone.
            val address = String.format("%s", if (itemLine2 == null || itemLine2.isBlank()) itemLine1 else String.format("%s - %s", itemLine2, itemLine1))
            (binding.addressLineText as TextView).text = address
            val region = accountListItem.region?.isoCode
            // last two characters of the region ISO code
            val provinceCode = region?.let { it.substring(it.length - 2) }
            // For town "Toronto", region code "CA-ON" and postal code "M5V 1A1", this reads
            // "Toronto, ON, M5V 1A1".
            val addressDetails = String.format("%s, %s, %s", accountListItem.town, provinceCode, accountListItem.postalCode)
            binding.addressDetailsText.text = addressDetails
            val phone = accountListItem.phone
            // Visibility is set in both branches, so a recycled holder never keeps the phone row
            // state from its previous item.
            if (phone != null) {
                binding.phoneText.visibility = View.VISIBLE
                (binding.phoneText as TextView).text = UiHelper.formatCanadianPhone(phone)
            } else {
                binding.phoneText.visibility = View.GONE
            }
        }
    }
}
