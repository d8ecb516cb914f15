/*
 * DiffUtil callback for review list items. It matches items by view type and compares their
 * contents by equality, with view type 5 as the one exception.
 */
package colors

import androidx.recyclerview.widget.DiffUtil
import app.productlist.model.ReviewListItem

class TypedItemDiffCallback : DiffUtil.ItemCallback<ReviewListItem>() {
    override fun areItemsTheSame(
        oldItem: ReviewListItem,
        newItem: ReviewListItem,
    ): Boolean = oldItem.getViewType() == newItem.getViewType()

    // Items of view type 5 are never treated as unchanged.
    override fun areContentsTheSame(
        oldItem: ReviewListItem,
        newItem: ReviewListItem,
    ): Boolean =
        if (newItem.getViewType() == 5) {
            // Only newItem's view type is checked. Returning false makes DiffUtil report a change
            // for the pair, even when the two items are equal.
            false
        } else {
            // For every other view type, equals alone decides whether the matched item changed.
            newItem == oldItem
        }
}
