/*
 * A toggle list row with title, message, checked and disabled flags, using view type 1.
 */
package account.menu

data class ToggleMenuItem(
    override val id: MenuItemId,
    val title: String,
    val message: String,
    val isChecked: Boolean,
    val isDisabled: Boolean,
): ListItem {
    override fun getViewType(): Int = 1
}
