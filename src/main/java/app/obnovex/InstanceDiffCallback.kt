/*
 * Singleton DiffUtil callback for ComponentItem that delegates identity to isSameItem and uses
 * equals for content.
 */
package app.obnovex

import androidx.recyclerview.widget.DiffUtil
import pharmacy.autopay.ComponentItem

object InstanceDiffCallback : DiffUtil.ItemCallback<ComponentItem>() {
    override fun areContentsTheSame(oldItem: ComponentItem, newItem: ComponentItem) = oldItem == newItem
    override fun areItemsTheSame(oldItem: ComponentItem, newItem: ComponentItem) = oldItem.isSameItem(newItem)
}
