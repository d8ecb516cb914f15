/*
 * Lets DiffUtil compare shipping-method rows by handing both checks to the new item, which is
 * given the old one to judge.
 */
package app.ui.adapters

import androidx.recyclerview.widget.DiffUtil

class ShippingMethodDiffCallback : DiffUtil.ItemCallback<ShippingMethodItem>() {
    override fun areContentsTheSame(oldItem: ShippingMethodItem, newItem: ShippingMethodItem): Boolean {
        return newItem.hasSameContents(oldItem)
    }

    override fun areItemsTheSame(oldItem: ShippingMethodItem, newItem: ShippingMethodItem): Boolean {
        return newItem.isSameItem(oldItem)
    }
}
