/*
 * Singleton DiffUtil callback for PharmacyItem, using isSameItem for identity and equals for
 * content.
 */
package app.obnovex

import androidx.recyclerview.widget.DiffUtil
import pharmacy.autopay.PharmacyItem

object StepDiffCallback : DiffUtil.ItemCallback<PharmacyItem>() {
    override fun areContentsTheSame(oldItem: PharmacyItem, newItem: PharmacyItem) = oldItem == newItem
    override fun areItemsTheSame(oldItem: PharmacyItem, newItem: PharmacyItem) = oldItem.isSameItem(newItem)
}
