/*
 * Lets DiffUtil compare ListItem entries by delegating identity to isItemSame and content equality
 * to isContentSame.
 */
package support

import androidx.recyclerview.widget.DiffUtil
import account.menu.ListItem

class ItemDiffCallback : DiffUtil.ItemCallback<ListItem>() {

    override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
        return oldItem.isItemSame(newItem)
    }

    override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
        return oldItem.isContentSame(newItem)
    }
}
