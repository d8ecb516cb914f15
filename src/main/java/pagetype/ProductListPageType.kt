package pagetype

/** How a product list is reported: a category's list, or the results of a search. */
enum class ProductListPageType { SEARCH, PLP }
