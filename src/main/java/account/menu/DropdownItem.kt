/*
 * Pairs a dropdown entry's id with the text shown for it.
 */
package account.menu

data class DropdownItem(
    val id: String,
    val displayData: String
)
