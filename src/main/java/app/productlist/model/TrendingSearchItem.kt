/*
 * Holds one trending search's text, passing 1 to ProductListItemBase, unlike recent searches.
 */
package app.productlist.model

data class TrendingSearchItem(val itemText : String) : ProductListItemBase(1)
