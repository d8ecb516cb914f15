/*
 * Backs the prescription history list. Each HistoryListItem's viewType picks one of six row
 * holders, and SlotDiffCallback diffs submitted lists. Row interactions leave through five
 * ClickRelay instances, which are handed to holders as driver wrappers or bound emit references,
 * and screens subscribe to the matching observables. A holder's view state is saved into
 * savedViewStates when the holder is recycled and is passed back when that position is bound
 * again.
 */
package app.familymembers

import android.os.Parcelable
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.obnovex.SlotDiffCallback
import filterlist.FilterItem
import pharmacy.autopay.HistoryListItem
import app.pharmacy.ui.AccountChooserViewHolder
import app.pharmacy.ui.BaseStatefulViewHolder
import app.pharmacy.ui.EmptySpaceHolder
import app.pharmacy.ui.FiltersViewHolder
import app.pharmacy.ui.PrescriptionCardHolder
import app.pharmacy.ui.PrescriptionEmptyListViewHolder
import app.pharmacy.ui.HistoryTitleViewHolder
import app.di5.EventRelay as ClickRelay
import com.allelin.shoppersdrugmart.viewcomponents.cardsandtiles.accountchoosercomponent.AccountChooserComponent
import com.allelin.shoppersdrugmart.viewcomponents.cardsandtiles.prescriptioncardcomponent.PrescriptionCardComponent
import com.allelin.shoppersdrugmart.viewcomponents.cardsandtiles.prescriptionemptylistcomponent.PrescriptionEmptyListComponent
import com.allelin.shoppersdrugmart.viewcomponents.headings.filters.FiltersComponent
import com.allelin.shoppersdrugmart.viewcomponents.headings.title.TitleComponent
import com.allelin.shoppersdrugmart.viewcomponents.spacersanddividers.emptyspace.EmptySpaceComponent
import java.util.LinkedHashMap

class PrescriptionListAdapter : ListAdapter<HistoryListItem, BaseStatefulViewHolder>(SlotDiffCallback) {

    /**
     * The holders created in onCreateViewHolder write to these relays, and the values below expose
     * the relays' streams for subscribers.
     */
    val accountChooserClicks = ClickRelay<Unit>()
    val filterClicks = ClickRelay<Unit>()
    val prescriptionSelections = ClickRelay<FilterItem>()
    val cardClicks = ClickRelay<String>()
    val toggleRequests = ClickRelay<Pair<String, Boolean>>()

    val accountChooserDiffs = accountChooserClicks.observable
    val filterDiffs = filterClicks.observable
    val prescriptionDiffs = prescriptionSelections.observable
    /**
     * emptyListDiffs carries the string-and-flag pairs that card holders send through
     * toggleRequests.
     */
    val emptyListDiffs = toggleRequests.observable
    val cardDiffs = cardClicks.observable

    // View states saved when a holder is recycled and restored on the next bind
    val savedViewStates = LinkedHashMap<Int, Parcelable?>()

    override fun getItemViewType(position: Int): Int = getItem(position).viewType

    override fun onBindViewHolder(holder: BaseStatefulViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        // State is restored after bind and looked up by position; a position with no saved entry
        // passes null to restoreState.
        holder.restoreState(savedViewStates[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseStatefulViewHolder {
        val context = parent.context
        // Types 0 to 5 each map to one holder built around a new component for this context, and
        // any other type throws.
        return when (viewType) {
            0 -> HistoryTitleViewHolder(TitleComponent(context))
            1 -> AccountChooserViewHolder(AccountChooserComponent(context), DriveRelayRef(accountChooserClicks))
            2 -> FiltersViewHolder(FiltersComponent(context), FilterClickRelayDriver(filterClicks), FilterItemRelayDriver(prescriptionSelections))
            // Card holders receive bound emit references instead of wrappers, so toggle pairs and
            // card strings go straight into their relays.
            4 -> PrescriptionCardHolder(PrescriptionCardComponent(context), toggleRequests::emit, cardClicks::emit)
            3 -> PrescriptionEmptyListViewHolder(PrescriptionEmptyListComponent(context))
            5 -> EmptySpaceHolder(EmptySpaceComponent(context, null))
            else -> throw IllegalArgumentException("Viewtype $viewType not supported")
        }
    }

    override fun onViewRecycled(holder: BaseStatefulViewHolder) {
        with(holder) {
            // Storing by position overwrites any earlier entry, so the map holds one state per
            // position, kept in first-insertion order.
            savedViewStates[layoutPosition] = saveState()
        }
    }
}
