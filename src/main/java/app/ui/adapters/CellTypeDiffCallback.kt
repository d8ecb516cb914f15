/*
 * Lets DiffUtil compare CellType lists by asking the newer cell to judge the older one.
 */
package app.ui.adapters

import androidx.recyclerview.widget.DiffUtil

class CellTypeDiffCallback : DiffUtil.ItemCallback<CellType>() {
    override fun areItemsTheSame(oldItem: CellType, newItem: CellType) = newItem.isSameItem(oldItem)

    override fun areContentsTheSame(oldItem: CellType, newItem: CellType) = newItem.hasSameContents(oldItem)
}
