/*
 * DiffUtil callback for list items that identifies rows by id and reports a content change
 * whenever the old and new items are not equal.
 */
package colors

import androidx.recyclerview.widget.DiffUtil
import app.productlist.model.ListItem

internal class ListItemDiffCallback : DiffUtil.ItemCallback<ListItem>() {
    override fun areContentsTheSame(
        oldItem: ListItem,
        newItem: ListItem,
    ): Boolean =
        oldItem == newItem

    override fun areItemsTheSame(
        oldItem: ListItem,
        newItem: ListItem,
    ): Boolean =
        oldItem.id == newItem.id
}
