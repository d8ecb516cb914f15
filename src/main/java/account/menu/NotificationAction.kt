package account.menu

/** The id of the permissions menu's push notifications row. */
object NotificationAction : MenuItemId()
