package app.ui.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.productlist.model.TextButtonItem
import colors.KeyedRowDiffCallback
import com.google.android.material.chip.Chip

/** A row of chips, one per item, each showing its title; a tap tells the listener the item's id. */
class ChipAdapter(private val listener: ChipListener) : ListAdapter<TextButtonItem, ChipAdapter.ChipHolder>(KeyedRowDiffCallback()) {

    class ChipHolder(val chip: Chip) : RecyclerView.ViewHolder(chip)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ChipHolder(Chip(parent.context))

    override fun onBindViewHolder(holder: ChipHolder, position: Int) {
        val item = getItem(position)
        holder.chip.text = item.title
        holder.chip.setOnClickListener { listener.onChipClicked(item.id) }
    }
}
