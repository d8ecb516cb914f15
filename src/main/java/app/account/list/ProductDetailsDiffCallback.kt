/*
 * Lets DiffUtil compare payment items by passing both checks to PaymentItem's isItemSame and
 * isContentSame.
 */
package app.account.list

import androidx.recyclerview.widget.DiffUtil
import app.accountlist.PaymentItem

class ProductDetailsDiffCallback: DiffUtil.ItemCallback<PaymentItem>() {
    override fun areItemsTheSame(oldItem: PaymentItem, newItem: PaymentItem): Boolean {
        return oldItem.isItemSame(newItem)
    }

    /**
     * DiffUtil only calls this for pairs that areItemsTheSame already treats as the same item.
     */
    override fun areContentsTheSame(oldItem: PaymentItem, newItem: PaymentItem): Boolean {
        return oldItem.isContentSame(newItem)
    }
}
