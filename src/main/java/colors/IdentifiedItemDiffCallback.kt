/*
 * DiffUtil callback for bottom sheet list items that matches items by view type alone and compares
 * their contents by equality.
 */
package colors

import androidx.recyclerview.widget.DiffUtil
import app.productlist.model.BottomSheetListItem

class IdentifiedItemDiffCallback : DiffUtil.ItemCallback<BottomSheetListItem>() {
    override fun areContentsTheSame(
        oldItem: BottomSheetListItem,
        newItem: BottomSheetListItem,
    ): Boolean {
        return newItem == oldItem
    }

    override fun areItemsTheSame(
        oldItem: BottomSheetListItem,
        newItem: BottomSheetListItem,
    ): Boolean {
        // Any two items with the same view type count as one item, so items of one type are not
        // told apart here.
        return oldItem.getViewType() == newItem.getViewType()
    }
}
