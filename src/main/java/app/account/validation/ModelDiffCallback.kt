/*
 * DiffUtil callback for AdapterItem that asks the old item, given the new one, whether it is the
 * same item and whether its contents match.
 */
package app.account.validation

import androidx.recyclerview.widget.DiffUtil
import app.accountlist.AdapterItem

class ModelDiffCallback : DiffUtil.ItemCallback<AdapterItem>() {

    override fun areItemsTheSame(oldItem: AdapterItem, newItem: AdapterItem): Boolean = oldItem.isItemSame(newItem)
    override fun areContentsTheSame(oldItem: AdapterItem, newItem: AdapterItem): Boolean = oldItem.isContentSame(newItem)
}
