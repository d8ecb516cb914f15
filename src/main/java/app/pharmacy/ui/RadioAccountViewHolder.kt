package app.pharmacy.ui

import androidx.core.content.ContextCompat
import com.allelin.shoppersdrugmart.R
import app.ui.binding.FamilyMemberItemBinding
import app.ui.helpers.formatItemText
import com.google.android.material.card.MaterialCardView
import pharmacy.autopay.PharmacyListItem
import pharmacy.autopay.PharmacyListItem.AccountItem

/**
 * A ViewHolder for a radio-style account item.
 * It stores the bound item and shows the border color and radio state of the item.
 */
open class RadioAccountViewHolder(
    val viewBinding: FamilyMemberItemBinding,
    onAccountClick: (PharmacyListItem) -> Unit
) : BaseSelectableViewHolder(viewBinding.root, onAccountClick) {

    /** The row's binding, under the name the account rows read. */
    val binding: FamilyMemberItemBinding get() = viewBinding

    override fun bind(item: PharmacyListItem) {
        // This is stored before the type check, so non-state items still update the selection but
        // leave the card's look unchanged.
        selectedItem = item

        val rawItem = item as? AccountItem ?: return
        viewBinding.run {
            (cardView as? MaterialCardView)?.strokeColor = root.context.getColor(rawItem.borderColor)
            radioButton.background = ContextCompat.getDrawable(root.context, rawItem.radioBackground)
            // The accessibility label follows the drawable: only radio_selected is announced as
            // selected.
            radioButton.contentDescription = if (rawItem.radioBackground == R.drawable.radio_selected) {
                formatItemText(R.string.drx_item_selected_acc_label)
            } else {
                formatItemText(R.string.drx_item_not_selected_acc_label)
            }
        }
    }
}
