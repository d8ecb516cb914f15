/*
 * DiffUtil callback for ListItem that calls the new item's isItemSame and isContentSame and passes
 * them the old item.
 */
package app.obnovex

import androidx.recyclerview.widget.DiffUtil
import pharmacy.autopay.ListItem

class RequestDiffCallback : DiffUtil.ItemCallback<ListItem>() {
    override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean = newItem.isItemSame(oldItem)
    override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean = newItem.isContentSame(oldItem)
}
