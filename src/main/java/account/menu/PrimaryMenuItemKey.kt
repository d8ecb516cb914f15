package account.menu

/** The id of the pharmacy account's automatic refill switch. */
object PrimaryMenuItemKey : MenuItemId()
