/*
 * A list item for a call to action; every instance has the same constant id and view type 9.
 */
package app.alerts

import account.menu.ListItem

class CtaListItem(val ctaName: String) : ListItem {
    override val id: Any get() = "NotificationSettingsViewModel.ITEM_CTA_ID"

    override fun getViewType(): Int = 9
}
