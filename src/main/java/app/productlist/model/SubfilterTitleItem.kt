/*
 * Title row with fixed key 0 and view type 0; facet rows use view type 1.
 */
package app.productlist.model

data class SubfilterTitleItem(
    val count: Int,
    val category: String
) : FilterListItem() {

    override val key: Any = 0

    override val viewType: Int = 0
}
