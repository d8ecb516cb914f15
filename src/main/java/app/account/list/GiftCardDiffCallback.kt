/*
 * Lets DiffUtil compare gift card items by passing both checks to ProductItem's own identity and
 * content methods.
 */
package app.account.list

import androidx.recyclerview.widget.DiffUtil
import app.accountlist.ProductItem

class GiftCardDiffCallback : DiffUtil.ItemCallback<ProductItem>() {
    override fun areItemsTheSame(oldItem: ProductItem, newItem: ProductItem): Boolean =
        oldItem.isItemTheSame(newItem)

    /**
     * DiffUtil calls this only for pairs that areItemsTheSame has already matched.
     */
    override fun areContentsTheSame(oldItem: ProductItem, newItem: ProductItem): Boolean =
        oldItem.areContentsTheSame(newItem)
}
