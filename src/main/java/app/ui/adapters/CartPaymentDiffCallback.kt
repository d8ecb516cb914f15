/*
 * Lets DiffUtil compare cart rows by asking the new item's own rules about the old item.
 */
package app.ui.adapters

import androidx.recyclerview.widget.DiffUtil

class CartPaymentDiffCallback : DiffUtil.ItemCallback<CartCellType>() {
    override fun areItemsTheSame(oldItem: CartCellType, newItem: CartCellType) =
        newItem.isItemSame(oldItem)

    override fun areContentsTheSame(oldItem: CartCellType, newItem: CartCellType) =
        newItem.isContentSame(oldItem)
}
