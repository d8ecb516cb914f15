/*
 * DiffUtil callback for store list items. Equal ids mark the same store row, and equality of the
 * whole item marks unchanged contents.
 */
package colors

import androidx.recyclerview.widget.DiffUtil
import app.productlist.model.StoreListItem

class NumberedItemDiffCallback : DiffUtil.ItemCallback<StoreListItem>() {
    override fun areContentsTheSame(
        oldItem: StoreListItem,
        newItem: StoreListItem,
    ): Boolean =
        newItem == oldItem

    override fun areItemsTheSame(
        oldItem: StoreListItem,
        newItem: StoreListItem,
    ): Boolean =
        oldItem.id == newItem.id
}
