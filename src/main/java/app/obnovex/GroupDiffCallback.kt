package app.obnovex

import androidx.recyclerview.widget.DiffUtil
import pharmacy.autopay.InfoItem

class GroupDiffCallback : DiffUtil.ItemCallback<InfoItem>() {
    override fun areItemsTheSame(oldItem: InfoItem, newItem: InfoItem): Boolean {
        // Matching id means the same row; whole-object equality then decides whether the
        // content changed.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: InfoItem, newItem: InfoItem): Boolean {
        return newItem == oldItem
    }
}
