/*
 * DiffUtil callback for store hours entries. Entries with the same id are one row, and any
 * difference found by equals counts as a content change.
 */
package colors

import androidx.recyclerview.widget.DiffUtil
import app.productlist.model.StoreHoursEntry

class CodedItemDiffCallback : DiffUtil.ItemCallback<StoreHoursEntry>() {
    override fun areContentsTheSame(
        oldItem: StoreHoursEntry,
        newItem: StoreHoursEntry,
    ): Boolean =
        newItem == oldItem

    override fun areItemsTheSame(
        oldItem: StoreHoursEntry,
        newItem: StoreHoursEntry,
    ): Boolean =
        oldItem.id == newItem.id
}
