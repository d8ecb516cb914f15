/*
 * Lets DiffUtil compare payment rows by handing identity and content checks to the new item's own
 * methods.
 */
package app.ui.adapters

import androidx.recyclerview.widget.DiffUtil

class PaymentItemDiffCallback() : DiffUtil.ItemCallback<PaymentListItem>() {
    override fun areItemsTheSame(oldItem: PaymentListItem, newItem: PaymentListItem) =
        newItem.isSameItem(oldItem)

    override fun areContentsTheSame(oldItem: PaymentListItem, newItem: PaymentListItem) =
        newItem.isContentSame(oldItem)
}
