package app.obnovex

import androidx.recyclerview.widget.DiffUtil
import pharmacy.autopay.HomeItem

class FieldDiffCallback : DiffUtil.ItemCallback<HomeItem>() {
    override fun areItemsTheSame(oldItem: HomeItem, newItem: HomeItem): Boolean {
        // Rows match by itemId; a full equals check then decides whether the row is rebound.
        return oldItem.itemId == newItem.itemId
    }

    override fun areContentsTheSame(oldItem: HomeItem, newItem: HomeItem): Boolean {
        return newItem == oldItem
    }

}
