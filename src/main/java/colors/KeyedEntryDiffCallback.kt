/*
 * DiffUtil callback for reviews filter items. getTypeKey decides identity, and equals decides
 * whether an identified item's contents changed.
 */
package colors

import androidx.recyclerview.widget.DiffUtil
import app.productlist.model.ReviewsFilterItem

class KeyedEntryDiffCallback : DiffUtil.ItemCallback<ReviewsFilterItem>() {
    override fun areItemsTheSame(
        oldItem: ReviewsFilterItem,
        newItem: ReviewsFilterItem,
    ): Boolean =
        newItem.getTypeKey() == oldItem.getTypeKey()

    override fun areContentsTheSame(
        oldItem: ReviewsFilterItem,
        newItem: ReviewsFilterItem,
    ): Boolean =
        newItem == oldItem
}
