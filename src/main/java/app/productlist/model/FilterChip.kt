package app.productlist.model

/**
 * A filter chip button UI representation
 */
data class FilterChip(
    val id: Any,
    val facetCode: String,
    val facetValueName: String,
    val facetValueCode: String,
) : FilterSortBarItem() {
    /**
     * View type 2, kept apart from FilterButton's 0 and SortButton's 1.
     */
    override fun getViewType(): Int = 2
}
