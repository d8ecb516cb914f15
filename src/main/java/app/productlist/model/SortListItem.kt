/*
 * Holds one sort option's id, display name and selected state.
 */
package app.productlist.model

data class SortListItem(
    val id: String,
    val name: String,
    val isSelected: Boolean,
)
