/*
 * DiffUtil callback that leaves both decisions to ComparableItem itself. It calls isSameAs for
 * identity and hasSameContentAs for content, both on the old item.
 */
package colors

import androidx.recyclerview.widget.DiffUtil
import app.productlist.model.ComparableItem

class ComparableItemDiffCallback : DiffUtil.ItemCallback<ComparableItem>() {
    override fun areContentsTheSame(
        oldItem: ComparableItem,
        newItem: ComparableItem,
    ): Boolean =
        oldItem.hasSameContentAs(newItem)

    override fun areItemsTheSame(
        oldItem: ComparableItem,
        newItem: ComparableItem,
    ): Boolean =
        oldItem.isSameAs(newItem)
}
