/*
 * Shared singleton DiffUtil callback for HistoryListItem; identity comes from isSameItem and
 * content from equals.
 */
package app.obnovex

import androidx.recyclerview.widget.DiffUtil
import pharmacy.autopay.HistoryListItem

object SlotDiffCallback : DiffUtil.ItemCallback<HistoryListItem>() {
    override fun areContentsTheSame(oldItem: HistoryListItem, newItem: HistoryListItem) = oldItem == newItem
    override fun areItemsTheSame(oldItem: HistoryListItem, newItem: HistoryListItem) = oldItem.isSameItem(newItem)
}
