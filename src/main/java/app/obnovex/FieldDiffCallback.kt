package app.obnovex

import androidx.recyclerview.widget.DiffUtil
import pharmacy.autopay.HomeItem

class FieldDiffCallback : DiffUtil.ItemCallback<HomeItem>() {
    override fun areItemsTheSame(oldItem: HomeItem, newItem: HomeItem): Boolean {
        // Rows match by id; a full equals check then decides whether the row is rebound.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: HomeItem, newItem: HomeItem): Boolean {
        return newItem == oldItem
    }

}
