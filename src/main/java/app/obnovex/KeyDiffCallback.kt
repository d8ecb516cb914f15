/*
 * DiffUtil callback for FamilyMemberItem that matches rows by itemId and reports unchanged content
 * only when the objects are equal.
 */
package app.obnovex

import androidx.recyclerview.widget.DiffUtil
import pharmacy.autopay.FamilyMemberItem

class KeyDiffCallback : DiffUtil.ItemCallback<FamilyMemberItem>() {
    override fun areItemsTheSame(oldItem: FamilyMemberItem, newItem: FamilyMemberItem): Boolean {
        return oldItem.itemId == newItem.itemId
    }

    override fun areContentsTheSame(oldItem: FamilyMemberItem, newItem: FamilyMemberItem): Boolean {
        return newItem == oldItem
    }
}
