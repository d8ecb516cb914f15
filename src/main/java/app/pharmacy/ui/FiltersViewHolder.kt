/*
 * Shows the filter heading of a history list. A tap on the component sends Unit to one driver,
 * dismissing a chip sends that filter to the other, and bind passes a FiltersItem's data to the
 * component. The holder can also save and restore the state of the component's inner RecyclerView
 * through its layout manager, so a caller can keep the chip row's scroll position.
 */
package app.pharmacy.ui

import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView
import app.familymembers.FilterClickRelayDriver
import app.familymembers.FilterItemRelayDriver
import com.allelin.shoppersdrugmart.viewcomponents.headings.filters.FiltersComponent
import pharmacy.autopay.FiltersItem
import pharmacy.autopay.HistoryListItem

class FiltersViewHolder(
  private val filters: FiltersComponent,
  private val onClick: FilterClickRelayDriver,
  private val onDismiss: FilterItemRelayDriver
) : BaseStatefulViewHolder(filters) {

  init {
    filters.setOnClickListener {
      onClick(Unit)
    }
    filters.setDismissChipListener { filter ->
      onDismiss(filter)
    }
  }

  override fun bind(listItemData: HistoryListItem) {
    if (listItemData is FiltersItem) {
      filters.bindFilters(
        listItemData.data
      )
    }
  }

  /**
   * Returns null when the recycler has no layout manager.
   */
  override fun saveState(): Parcelable? =
    (filters.binding.recyclerView as RecyclerView).layoutManager?.onSaveInstanceState()

  override fun restoreState(state: Parcelable?) {
    // A null state is ignored, leaving the current position as it is.
    if (state != null) {
      (filters.binding.recyclerView as RecyclerView).layoutManager?.onRestoreInstanceState(
        state
      )
    }
  }

  companion object {
    const val kind = 0
  }
}
