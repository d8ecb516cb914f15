/*
 * DiffUtil callback for PcoListItem that hands both checks to the item type itself. It calls them
 * on the new item, with the old item as argument.
 */
package colors

import androidx.recyclerview.widget.DiffUtil
import app.productlist.model.PcoListItem

class PairItemDiffCallback : DiffUtil.ItemCallback<PcoListItem>() {
    override fun areContentsTheSame(
        oldItem: PcoListItem,
        newItem: PcoListItem,
    ): Boolean =
        newItem.areContentsTheSame(oldItem)

    override fun areItemsTheSame(
        oldItem: PcoListItem,
        newItem: PcoListItem,
    ): Boolean =
        newItem.areItemsTheSame(oldItem)
}
