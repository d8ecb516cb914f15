package filterlist

import androidx.recyclerview.widget.DiffUtil

/** Two chips are the same when they show the same filter. */
object FilterDiffCallback : DiffUtil.ItemCallback<FilterItem>() {
    override fun areItemsTheSame(oldItem: FilterItem, newItem: FilterItem): Boolean = oldItem == newItem
    override fun areContentsTheSame(oldItem: FilterItem, newItem: FilterItem): Boolean = oldItem == newItem
}
