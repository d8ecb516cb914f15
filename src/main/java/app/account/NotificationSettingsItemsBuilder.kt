/*
 * Builds the notification settings list from three flags: push notifications enabled, location
 * enabled, and whether consent preferences exist. The push notifications and location sections are
 * always present, each made of a title, a divider and a toggle item. A privacy settings section is
 * appended only when the third flag is true. All labels come from the settings view model's id
 * mapper.
 */
package app.account

import account.menu.DetailsMenuItem
import account.menu.DividerLargeMenuItem
import account.menu.DividerMenuItem
import account.menu.ListItem
import account.menu.LocationAction as LocationToggleId
import account.menu.ManageMenuItem
import account.menu.NotificationAction as NotificationsToggleId
import account.menu.TitleMenuItem
import app.alerts.CtaListItem
import com.allelin.shoppersdrugmart.R

/**
 * Builds the notification settings list items from the toggle states.
 * @param[stringResolver] resolves the string resources
 */
class NotificationSettingsItemsBuilder(
    private val stringResolver: SettingsViewModel
) : (Triple<Boolean, Boolean, Boolean>) -> List<ListItem> {
    /**
     * Example: (true, false, false) gives seven items, with the push toggle checked and the
     * location toggle unchecked; (true, false, true) appends five privacy items, for twelve.
     */
    override fun invoke(values: Triple<Boolean, Boolean, Boolean>): List<ListItem> {
        // The triple's positions are read as notifications, location and consent, in that order,
        // so callers must build it in that order.
        val (notificationsEnabled, locationEnabled, hasConsentPreferences) = values
        val resolve = stringResolver.idMapper

        // A mutable list lets the optional privacy items be appended inside apply, and toList then
        // returns a read-only copy. Title and divider ids repeat in every section, so they do not
        // identify a single row.
        return mutableListOf<ListItem>(
            // Push notifications
            TitleMenuItem(
                id = "NotificationSettingsViewModel.ITEM_ID_TITLE_1",
                title = resolve(R.string.pharmacy_account_notification_settings_notifications)
            ),
            DividerMenuItem(
                id = "NotificationSettingsViewModel.ITEM_ID_DIVIDER_2"
            ),
            ManageMenuItem(
                id = NotificationsToggleId,
                title = resolve(R.string.account_settings_push_notifications_title),
                message = resolve(R.string.pharmacy_account_notification_settings_notifications_details),
                isChecked = notificationsEnabled
            ),

            // Location
            DividerLargeMenuItem(),
            TitleMenuItem(
                id = "NotificationSettingsViewModel.ITEM_ID_TITLE_1",
                title = resolve(R.string.pharmacy_account_permissions_settings_title)
            ),
            DividerMenuItem(
                id = "NotificationSettingsViewModel.ITEM_ID_DIVIDER_2"
            ),
            ManageMenuItem(
                id = LocationToggleId,
                title = resolve(R.string.pharmacy_account_notification_settings_location_title),
                message = resolve(R.string.pharmacy_account_notification_settings_location_detail),
                isChecked = locationEnabled
            )
        ).apply {
            // Privacy settings
            if (hasConsentPreferences) {
                // A large divider separates the privacy section from location, just as one
                // separates location from push notifications.
                add(DividerLargeMenuItem())
                add(
                    TitleMenuItem(
                        id = "NotificationSettingsViewModel.ITEM_ID_TITLE_1",
                        title = resolve(R.string.permissions_screen_privacy_settings_label)
                    )
                )

                // The details text sits between the title and the divider, a row the other two
                // sections do not have.
                add(
                    DetailsMenuItem(
                        details = resolve(R.string.permissions_screen_privacy_settings_details)
                    )
                )
                add(
                    DividerMenuItem(
                        id = "NotificationSettingsViewModel.ITEM_ID_DIVIDER_2"
                    )
                )
                // The manage-settings call to action is the last item whenever consent preferences
                // exist.
                add(
                    CtaListItem(
                        ctaName = resolve(R.string.permissions_screen_manage_settings_cta)
                    )
                )
            }
        }.toList()
    }
}
