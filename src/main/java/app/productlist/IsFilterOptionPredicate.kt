/*
 * True only for a sort option that is the Success variant.
 */
package app.productlist

import app.beauty.SortOption

object IsFilterOptionPredicate : (SortOption) -> Boolean {
    override fun invoke(sortOption: SortOption): Boolean {
        return sortOption is SortOption.Success
    }
}
