package app.bag.mapping

import app.beauty.SortOption

internal object IgnoreSortOption : (SortOption) -> Unit {
    /**
     * Discards the chosen sort option, so the callback has no effect.
     */
    override fun invoke(p1: SortOption) {}
}
