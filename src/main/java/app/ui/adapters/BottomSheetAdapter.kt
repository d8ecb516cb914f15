/*
 * Shows a bottom sheet's rows in a RecyclerView and passes row taps out as Rx streams. ListAdapter
 * diffs each submitted list with IdentifiedItemDiffCallback. getItemViewType turns each item's
 * spanSize into a view type, onCreateViewHolder builds a header, choice-row or check-row holder
 * for it, and onBindViewHolder hands the item to that holder's bind. Check-row taps go into
 * itemActionRelay and reach subscribers through itemActions and sortSelections.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.di5.EventRelay
import app.productlist.model.ListControlType
import app.productlist.model.BottomSheetListItem
import app.shop.adapters.BaseProductHolder
import app.shop.adapters.CheckOptionViewHolder
import app.shop.adapters.ChoiceOptionViewHolder
import app.shop.adapters.TextOptionViewHolder
import app.ui.binding.BottomSheetRowBinding
import app.ui.binding.PanelBinding
import colors.IdentifiedItemDiffCallback
import com.allelin.shoppersdrugmart.R
import io.reactivex.Observable

class BottomSheetAdapter : ListAdapter<BottomSheetListItem, BaseProductHolder>(IdentifiedItemDiffCallback()) {

    /**
     * Unlike itemActionRelay this relay is public, so code outside the adapter can emit into it;
     * each pair emitted reaches both selections and filterSelections.
     */
    val selectionRelay: EventRelay<Pair<String, ListControlType>> = EventRelay()
    val selections: Observable<Pair<String, ListControlType>> = selectionRelay.observable

    private val itemActionRelay: EventRelay<Triple<String, ListControlType, String>> = EventRelay()
    val itemActions: Observable<Triple<String, ListControlType, String>> = itemActionRelay.observable

    /** The product page's names: a sort row's choice (the check rows) and a filter row's (the choice rows). */
    val sortSelections: Observable<Triple<String, ListControlType, String>> get() = itemActions
    val filterSelections: Observable<Pair<String, ListControlType>> get() = selections

    override fun getItemViewType(position: Int): Int {
        // spanSize is used as the view type: 0 gives a header, 1 a choice row and 2 a check row.
        // For example, an item with spanSize 2 is bound in a CheckOptionViewHolder, and any other
        // value makes onCreateViewHolder throw.
        return getItem(position).spanSize
    }

    override fun onBindViewHolder(holderInformation: BaseProductHolder, position: Int) {
        holderInformation.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseProductHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> {
                val header =
                    inflater.inflate(R.layout.view_bottom_sheet_header, parent, false)
                TextOptionViewHolder(PanelBinding.bind(header))
            }
            1 -> {
                val view = BottomSheetRowBinding.inflateBottomSheetRow(inflater, parent)
                ChoiceOptionViewHolder(view, ClickForwardLambda(this))
            }
            2 -> {
                val view = BottomSheetRowBinding.inflateBottomSheetRow(inflater, parent)
                CheckOptionViewHolder(view) { itemActionRelay.relay.accept(it) }
            }
            else -> throw IllegalArgumentException("Invalid viewType for position")
        }
    }
}
