/*
 * Maps a facet item to its facet string, which can be null.
 */
package app.productlist

import app.productlist.model.FacetItem
import kotlin.jvm.internal.Lambda

object FacetItemValueExtractor : Lambda<String?>(1), (FacetItem) -> String? {
    override fun invoke(filterFacetItem: FacetItem): String? {
        return filterFacetItem.facet
    }

}
