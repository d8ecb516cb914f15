package account.menu

/** The id of the permissions menu's location row. */
object LocationAction : MenuItemId()
