/*
 * Holds one recent search's text, passing 0 to ProductListItemBase.
 */
package app.productlist.model

data class RecentSearchItem(val itemText : String) : ProductListItemBase(0)
