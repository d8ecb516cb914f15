/*
 * Narrows a sort option to its Success subtype; any other subtype throws ClassCastException.
 */
package app.productlist

import app.beauty.SortOption

object SortOptionCast : Function1<SortOption, SortOption.Success> {
    override fun invoke(it: SortOption): SortOption.Success = it as SortOption.Success
}
