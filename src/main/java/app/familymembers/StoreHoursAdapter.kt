/*
 * Shows pharmacy stores as selectable rows and reports row clicks as Option.Some values on
 * hoursStream. ListAdapter diffs each submitted store list with StoreDiffCallback.
 * onCreateViewHolder builds one StoreHoursViewHolder per row, and onBindViewHolder fills it with
 * the radio drawable chosen from isSelected, the name, the address, a click listener and a nested
 * hoursAdapter list built from the store's regularHours.
 */
package app.familymembers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.di5.Option
import app.obnovex.PharmacyVerificationStepTwoStore
import app.obnovex.StoreDiffCallback
import app.pharmacy.ui.StoreHoursViewHolder
import app.productlist.model.StoreHoursEntry
import com.jakewharton.rxrelay2.PublishRelay
import app.ui.binding.StoreSelectionBinding
import app.ui.helpers.PrimaryClickListener
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.network.models.StoreTime
import io.reactivex.Observable

class StoreHoursAdapter : ListAdapter<PharmacyVerificationStepTwoStore, RecyclerView.ViewHolder>(StoreDiffCallback()) {

    /**
     * Clicks are pushed here, while hoursStream below is the read-only side, so subscribers can
     * observe values but cannot emit them.
     */
    val hoursSubject = PublishRelay.create<Option<String>>()
    val hoursStream: Observable<Option<String>> = hoursSubject.hide()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates StoreHoursViewHolder; any other
        // holder type would throw ClassCastException.
        with(holder as StoreHoursViewHolder) {
            val item = getItem(position)
            val onClick: (String) -> Unit = { hoursSubject.accept(Option.Some(it)) }
            val radioBackground = if (item.isSelected) R.drawable.radio_selected else R.drawable.radio_unselected
            binding.radioButton.background = itemView.context.getDrawable(radioBackground)
            binding.storeNameTv.text = item.name
            binding.storeAddressTv.text = item.address
            itemView.setOnClickListener(PrimaryClickListener(2, onClick, item))
            // Each regular-hours entry keeps its list position as its index, so three entries
            // yield StoreHours with indices 0, 1 and 2.
            val hours = item.regularHours.mapIndexed { index, regularHours ->
                StoreHoursEntry.StoreHours(
                    index,
                    StoreTime(
                        regularHours.openingHour,
                        regularHours.closingHour,
                        regularHours.dayOfWeek,
                        "",
                    ),
                )
            }
            hoursAdapter.submitList(hours)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = LayoutInflater.from(parent.context)
        return StoreHoursViewHolder(StoreSelectionBinding.inflate(binding, parent))
    }
}
