/*
 * Lets DiffUtil compare order items by passing both checks to ProductItem's own identity and
 * content methods.
 */
package app.account.list

import androidx.recyclerview.widget.DiffUtil
import app.accountlist.ProductItem

class OrderItemDiffCallback : DiffUtil.ItemCallback<ProductItem>() {
    override fun areItemsTheSame(oldItem: ProductItem, newItem: ProductItem): Boolean =
        oldItem.isItemTheSame(newItem)

    /**
     * DiffUtil only asks this after areItemsTheSame returned true for the pair.
     */
    override fun areContentsTheSame(oldItem: ProductItem, newItem: ProductItem): Boolean =
        oldItem.areContentsTheSame(newItem)
}
