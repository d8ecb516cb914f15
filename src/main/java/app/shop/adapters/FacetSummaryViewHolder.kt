package app.shop.adapters

import android.widget.TextView
import app.productlist.model.FacetItem
import app.productlist.model.FacetAdapterItem
import app.ui.adapters.FacetListener
import app.ui.binding.CardItemBinding

/**
 * Single Item facet view holder
 */
class FacetSummaryViewHolder(
    val binding: CardItemBinding,
    listener: FacetListener
) : BaseBannerHolder(binding.rootLayout) {

    var item: FacetItem? = null

    init {
        binding.rootLayout.setOnClickListener { item?.let(listener) }
    }

    override fun bind(item: FacetAdapterItem) {
        // Other item types keep the previous item and texts.
        if (item !is FacetItem) return
        this.item = item
        binding.titleText.text = item.facet.name
        // Selected value names are joined with the default ", " separator. For example, Red and
        // Blue give "Red, Blue", and no selection gives "".
        (binding.secondView as TextView).text = item.facet.facetValues
            .filter { it.isSelected }
            .joinToString(transform = { it.name })
    }
}
