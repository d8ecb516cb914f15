/*
 * DiffUtil callback for CustomerVerificationItem: rows with equal id are the same item, and full
 * equality decides whether content changed.
 */
package app.obnovex

import androidx.recyclerview.widget.DiffUtil
import pharmacy.autopay.CustomerVerificationItem

class ItemDiffCallback : DiffUtil.ItemCallback<CustomerVerificationItem>() {
    override fun areItemsTheSame(oldItem: CustomerVerificationItem, newItem: CustomerVerificationItem): Boolean = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: CustomerVerificationItem, newItem: CustomerVerificationItem): Boolean = newItem == oldItem
}
