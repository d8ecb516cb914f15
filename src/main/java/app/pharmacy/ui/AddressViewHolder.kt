/*
 * Shows a PharmacyButtonItem's text in a card title. Bind stores the item's id in selectedId, and
 * the click listener set up in init reads it, so a tap reports the last bound id.
 */
package app.pharmacy.ui

import android.widget.FrameLayout
import app.ui.binding.PharmacyCardTitleBinding
import pharmacy.autopay.PharmacyButtonItem
import pharmacy.autopay.PharmacyItem

class AddressViewHolder(
    private val viewBinding: PharmacyCardTitleBinding,
    onAddressSelected: ((id: String) -> Unit)?
) : BaseStatusViewHolder(viewBinding.root as FrameLayout) {

    var selectedId: String? = null

    companion object {
        val VIEW_TYPE = 0
    }

    init {
        (viewBinding.root as FrameLayout).setOnClickListener { onAddressSelected?.invoke(selectedId.orEmpty()) }
    }

    override fun bind(item: PharmacyItem) {
        (item as? PharmacyButtonItem)?.also { buttonItem ->
            selectedId = buttonItem.id
            viewBinding.pharmacyCardTitleTextView.apply {
                setText(buttonItem.text)
            }
        }
    }
}
