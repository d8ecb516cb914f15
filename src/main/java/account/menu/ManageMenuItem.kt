/*
 * Checkable menu row with a title and message, using view type 6; isDisabled defaults to false.
 */
package account.menu

data class ManageMenuItem(
    override val id: MenuItemId,
    val title: String,
    val message: String,
    val isChecked: Boolean,
    val isDisabled: Boolean = false
) : ListItem {
    override fun getViewType(): Int = 6
}
