/*
 * A list row that carries a details string and uses view type 8.
 */
package account.menu

class DetailsMenuItem(
    val details: String
) : ListItem {
    override val id: Any = "NotificationSettingsViewModel.ITEM_DETAILS_ID"

    override fun getViewType() = 8
}
