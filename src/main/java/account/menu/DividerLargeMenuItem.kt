/*
 * A large divider list row with a fixed default id and view type 7.
 */
package account.menu

data class DividerLargeMenuItem(
    override val id: Any = "NotificationSettingsViewModel.ITEM_ID_DIVIDER_2"
) : ListItem {
    override fun getViewType(): Int = 7
}
