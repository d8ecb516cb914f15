package account.menu

/** The id of the pharmacy account's marketing email switch. */
object SecondaryMenuItemKey : MenuItemId()
