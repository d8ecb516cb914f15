package colors

import androidx.recyclerview.widget.DiffUtil
import app.productlist.model.ListItem2

class IdentifiedItemDiffCallback : DiffUtil.ItemCallback<ListItem2>() {
    override fun areContentsTheSame(
        oldItem: ListItem2,
        newItem: ListItem2,
    ): Boolean {
        return newItem == oldItem
    }

    override fun areItemsTheSame(
        oldItem: ListItem2,
        newItem: ListItem2,
    ): Boolean {
        // Any two items of the same viewType count as one item, so only contents decide a change.
        return oldItem.getViewType() == newItem.getViewType()
    }
}
