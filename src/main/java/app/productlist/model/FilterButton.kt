package app.productlist.model

/**
 * Filter button of the filter & sort bar
 */
data class FilterButton(
    val id: Any,
    val count: Int,
    val isEnabled: Boolean,
) : FilterSortBarItem() {
    /**
     * View type 0; SortButton returns 1 and FilterChip 2.
     */
    override fun getViewType(): Int = 0
}
