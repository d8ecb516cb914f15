/*
 * DiffUtil callback for ServiceItem rows: the same id means the same row, and full equals decides
 * whether its content changed.
 */
package app.obnovex

import androidx.recyclerview.widget.DiffUtil
import pharmacy.autopay.ServiceItem

class ContentDiffCallback : DiffUtil.ItemCallback<ServiceItem>() {
    override fun areItemsTheSame(oldItem: ServiceItem, newItem: ServiceItem): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: ServiceItem, newItem: ServiceItem): Boolean {
        return newItem == oldItem
    }
}
