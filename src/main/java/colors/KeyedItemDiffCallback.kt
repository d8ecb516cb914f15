package colors

import androidx.recyclerview.widget.DiffUtil
import app.productlist.model.FacetValue2

/**
 * As an object, one shared instance serves every adapter that uses it.
 */
internal object KeyedItemDiffCallback : DiffUtil.ItemCallback<FacetValue2>() {
    override fun areContentsTheSame(
        oldItem: FacetValue2,
        newItem: FacetValue2,
    ): Boolean =
        newItem == oldItem

    /**
     * Facet values match by key, and a matched value rebinds when equals differs.
     */
    override fun areItemsTheSame(
        oldItem: FacetValue2,
        newItem: FacetValue2,
    ): Boolean =
        newItem.chipId == oldItem.chipId
}
