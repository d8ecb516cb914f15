package app.productlist

import app.beauty.SortOption

/**
 * Checks if a SortOption is a SortOptionItem.
 */
object PromoSuccessFilter : (SortOption) -> Boolean {
    /**
     * True only for SortOptionItem; every other SortOption subtype gives false.
     */
    override fun invoke(it: SortOption): Boolean = it is SortOption.Success
}
