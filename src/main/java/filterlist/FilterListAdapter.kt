package filterlist

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip

/** The active filters as chips; a chip's close icon hands its filter to [dismissListener]. */
class FilterListAdapter(diff: DiffUtil.ItemCallback<FilterItem>) :
    ListAdapter<FilterItem, FilterListAdapter.ChipHolder>(diff) {

    var dismissListener: ((FilterItem) -> Unit)? = null

    class ChipHolder(val chip: Chip) : RecyclerView.ViewHolder(chip)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChipHolder =
        ChipHolder(Chip(parent.context).apply { isCloseIconVisible = true })

    override fun onBindViewHolder(holder: ChipHolder, position: Int) {
        val item = getItem(position)
        holder.chip.text = item.value
        holder.chip.setOnCloseIconClickListener { dismissListener?.invoke(item) }
    }
}
