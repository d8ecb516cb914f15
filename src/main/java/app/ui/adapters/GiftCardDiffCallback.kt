/*
 * Hands DiffUtil's comparisons to GiftCardCellType, asking the new item to compare itself against
 * the old one.
 */
package app.ui.adapters

import androidx.recyclerview.widget.DiffUtil

class GiftCardDiffCallback : DiffUtil.ItemCallback<GiftCardCellType>() {
    override fun areItemsTheSame(oldItem: GiftCardCellType, newItem: GiftCardCellType) =
        newItem.isItemSame(oldItem)

    override fun areContentsTheSame(oldItem: GiftCardCellType, newItem: GiftCardCellType) =
        newItem.isContentSame(oldItem)
}
