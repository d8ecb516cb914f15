/*
 * Header list item whose title string is also passed to ListItem.
 */
package app.productlist.model

data class AllBrandHeaderItem(val title: String) : ListItem(
    title
)
