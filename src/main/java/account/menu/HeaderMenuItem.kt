/*
 * Titled header row for the menu list, using view type 5.
 */
package account.menu

/**
 * Not a data class, so the inherited isContentSame compares by identity.
 */
class HeaderMenuItem(override val id: Any?, val title: String) : ListItem {
    override fun getViewType(): Int = 5
}
