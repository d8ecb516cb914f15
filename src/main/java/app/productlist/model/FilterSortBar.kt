package app.productlist.model

/**
 * Filter & sort bar holding its buttons and chips.
 */
data class FilterSortBar(
    val items: List<FilterSortBarItem>,
) : ItemBase()
