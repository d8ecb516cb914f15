package colors

import androidx.recyclerview.widget.DiffUtil
import app.productlist.model.FilterListItem

internal object ValueItemDiffCallback : DiffUtil.ItemCallback<FilterListItem>() {
    override fun areContentsTheSame(
        oldItem: FilterListItem,
        newItem: FilterListItem,
    ): Boolean {
        return newItem == oldItem
    }

    override fun areItemsTheSame(
        oldItem: FilterListItem,
        newItem: FilterListItem,
    ): Boolean {
        // Filter items match by key, so two entries with equal keys count as one item.
        return newItem.key == oldItem.key
    }
}
