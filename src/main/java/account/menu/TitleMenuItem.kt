/*
 * Titled row for the menu list, using view type 0.
 */
package account.menu

/**
 * Not a data class, so isContentSame compares by identity.
 */
class TitleMenuItem(override val id: Any?, val title: String) : ListItem {
    override fun getViewType(): Int = 0
}
