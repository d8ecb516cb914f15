/*
 * A divider list row with a caller-supplied id and view type 2.
 */
package account.menu

data class DividerMenuItem(
    override val id: Any
) : ListItem {
    override fun getViewType(): Int = 2
}
