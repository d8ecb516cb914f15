/*
 * Answers DiffUtil's two row checks for CartRowItem by calling the item's own comparison methods
 * on the new item, with the old item as the argument.
 */
package app.cart2

import androidx.recyclerview.widget.DiffUtil

class ProductDiffCallback : DiffUtil.ItemCallback<CartRowItem>() {
    override fun areContentsTheSame(
        oldItem: CartRowItem,
        newItem: CartRowItem
    ): Boolean = newItem.areItemsTheSame(oldItem)

    override fun areItemsTheSame(
        oldItem: CartRowItem,
        newItem: CartRowItem
    ): Boolean = newItem.areContentsTheSame(oldItem)
}
