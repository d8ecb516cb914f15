package app.shop.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.di5.EventRelay
import app.productlist.model.PcoListItem
import app.ui.binding.ListItemSectionTitleBinding
import app.ui.binding.SelectableItemBinding
import colors.PairItemDiffCallback
import com.allelin.shoppersdrugmart.R

/**
 * The PC Optimum redeem tiers: the header row (view type 1) and one selectable row a tier (view
 * type 0); a tapped tier's id goes out on [tierSelection].
 */
class PharmacyStateFlow : ListAdapter<PcoListItem, BaseSummaryHolder>(PairItemDiffCallback()) {

    val tierSelection = EventRelay<String>()

    override fun getItemViewType(position: Int): Int = getItem(position).viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseSummaryHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            1 -> TierHeaderViewHolder(ListItemSectionTitleBinding.inflate(inflater, parent))
            else -> PointsOptionViewHolder(
                SelectableItemBinding.bind(inflater.inflate(R.layout.list_item_pco_tier, parent, false))
            ) { tierSelection.relay.accept(it) }
        }
    }

    override fun onBindViewHolder(holder: BaseSummaryHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
