/*
 * Single shared DiffUtil callback for facet adapter items. It identifies them by chipId and treats
 * any inequality between two such items as a content change.
 */
package colors

import androidx.recyclerview.widget.DiffUtil
import app.productlist.model.FacetAdapterItem

internal object KeyedItemDiffCallback : DiffUtil.ItemCallback<FacetAdapterItem>() {
    override fun areContentsTheSame(
        oldItem: FacetAdapterItem,
        newItem: FacetAdapterItem,
    ): Boolean =
        newItem == oldItem

    override fun areItemsTheSame(
        oldItem: FacetAdapterItem,
        newItem: FacetAdapterItem,
    ): Boolean =
        newItem.chipId == oldItem.chipId
}
