/*
 * DiffUtil callback for PharmacyListItem rows, matched by viewType and compared by equals.
 */
package app.obnovex

import androidx.recyclerview.widget.DiffUtil
import pharmacy.autopay.PharmacyListItem

class EntryDiffCallback : DiffUtil.ItemCallback<PharmacyListItem>() {
    override fun areItemsTheSame(oldItem: PharmacyListItem, newItem: PharmacyListItem): Boolean {
        // Rows sharing a viewType always match, so differing data shows up as a content change.
        return oldItem.viewType == newItem.viewType
    }

    override fun areContentsTheSame(oldItem: PharmacyListItem, newItem: PharmacyListItem): Boolean {
        return newItem == oldItem
    }
}
