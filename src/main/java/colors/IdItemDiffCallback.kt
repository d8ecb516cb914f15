/*
 * DiffUtil callback for product chips. Chips with an equal chipId are the same item, and their
 * contents match only when the two chips are equal.
 */
package colors

import androidx.recyclerview.widget.DiffUtil
import app.productlist.model.ProductChip

class IdItemDiffCallback : DiffUtil.ItemCallback<ProductChip>() {
    override fun areContentsTheSame(
        oldItem: ProductChip,
        newItem: ProductChip,
    ): Boolean {
        return newItem == oldItem
    }

    override fun areItemsTheSame(
        oldItem: ProductChip,
        newItem: ProductChip,
    ): Boolean {
        return oldItem.chipId == newItem.chipId
    }
}
