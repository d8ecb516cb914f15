/*
 * Small spacer row for the menu list, using view type 3.
 */
package account.menu

/**
 * Spacers left on the default id all count as the same item.
 */
data class SmallSpacerMenuItem(
    override val id: Any = "NotificationSettingsViewModel.ITEM_ID_SPACE_1"
) : ListItem {
    override fun getViewType(): Int = 3
}
