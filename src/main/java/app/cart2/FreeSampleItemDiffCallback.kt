/*
 * Lets DiffUtil treat two cells as the same row when their product codes match, and checks their
 * contents with ==.
 */
package app.cart2

import androidx.recyclerview.widget.DiffUtil

class FreeSampleItemDiffCallback : DiffUtil.ItemCallback<FreeSampleItem>() {
    override fun areContentsTheSame(
        oldItem: FreeSampleItem,
        newItem: FreeSampleItem
    ): Boolean = newItem == oldItem

    override fun areItemsTheSame(
        oldItem: FreeSampleItem,
        newItem: FreeSampleItem
    ): Boolean = newItem.product.code == oldItem.product.code
}
