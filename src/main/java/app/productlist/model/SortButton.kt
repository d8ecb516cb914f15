package app.productlist.model

/**
 * Sort button of the filter & sort bar
 */
data class SortButton(
    val id: Any,
    val isEnabled: Boolean,
    val name: String?,
) : FilterSortBarItem() {
    /**
     * View type 1, distinct from FilterButton's 0 and FilterChip's 2.
     */
    override fun getViewType(): Int = 1
}
