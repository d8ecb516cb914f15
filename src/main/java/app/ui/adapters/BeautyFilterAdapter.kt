/*
 * Shows a filter list of header and facet-value rows, and lets ListAdapter diff each submitted
 * list with ValueItemDiffCallback. Each item's viewType picks the holder that onCreateViewHolder
 * builds. Taps on facet values go into facetValueClicks for observers of facetValueClickStream.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.productlist.model.FilterListItem
import app.productlist.model.SubfilterFacetValueItem
import app.shop.adapters.BaseEventHolder
import app.shop.adapters.FacetViewHolder
import app.shop.adapters.MultiSelectHeaderViewHolder
import app.ui.binding.FacetItemBinding
import app.ui.binding.ViewHolderTitleBinding
import colors.ValueItemDiffCallback
import app.di5.EventRelay as SignalChannel

class BeautyFilterAdapter : ListAdapter<FilterListItem, RecyclerView.ViewHolder>(ValueItemDiffCallback) {

    /**
     * Receives each non-null facet value tapped in a type-1 row.
     */
    val facetValueClicks = SignalChannel<SubfilterFacetValueItem>()

    val facetValueClickStream = facetValueClicks.hide()

    override fun getItemViewType(position: Int): Int {
        // The item supplies its own type. Only 0 and 1 have a holder, and any other value throws
        // in onCreateViewHolder.
        return getItem(position).viewType
    }

    /**
     * Every holder built by onCreateViewHolder must extend BaseEventHolder, or this cast throws.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseEventHolder).bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> MultiSelectHeaderViewHolder(ViewHolderTitleBinding.inflate(inflater, parent))
            // A null item from the holder's callback is dropped and never reaches
            // facetValueClicks.
            1 -> FacetViewHolder(
                FacetItemBinding.inflate(inflater, parent, false)
            ) { subfilterFacetValueItem ->
                subfilterFacetValueItem?.let { facetValueClicks.accept(it) }
            }
            else -> throw IllegalArgumentException("ViewType [$viewType] not found.")
        }
    }
}
