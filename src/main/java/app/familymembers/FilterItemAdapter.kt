/*
 * Shows a list of name and checked pairs as checkbox rows, and publishes each toggle as a (name,
 * checked) pair on toggleEvents. Each holder is given a callback that pushes into toggleRelay.
 * This adapter never writes back to items when a box is toggled.
 */
package app.familymembers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.di5.EventRelay
import app.pharmacy.ui.CheckboxViewHolder
import com.allelin.shoppersdrugmart.databinding.ViewholderFilterItemBinding
import com.allelin.shoppersdrugmart.R
import io.reactivex.Observable

class FilterItemAdapter(private val items: ArrayList<Pair<String, Boolean>>) : Adapter<ViewHolder>() {
    /**
     * Private source for toggle events; only the holder callbacks feed it.
     */
    private val toggleRelay: EventRelay<Pair<String, Boolean>> = EventRelay()

    public final val toggleEvents: Observable<Pair<String, Boolean>> = this.toggleRelay.events

    public override fun getItemCount(): Int = this.items.size

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView: View = LayoutInflater.from(parent.context).inflate(R.layout.viewholder_filter_item, parent, false)
        return CheckboxViewHolder(ViewholderFilterItemBinding.bind(itemView)) { item: String, checked: Boolean ->
            this.toggleRelay.relay.accept(Pair(item, checked))
        } as ViewHolder
    }

    /**
     * Binds the checked flag stored in items, not the last toggle that was seen for this row.
     */
    public override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val name: String = this.items[position].first
        val checked: Boolean = this.items[position].second
        (holder as CheckboxViewHolder).bind(name, checked)
    }
}
