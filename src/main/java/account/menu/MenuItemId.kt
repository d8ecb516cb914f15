package account.menu

/**
 * The id of a menu row, such as a switch of the pharmacy account or a row of the permissions
 * menu: each row's id is a singleton subclass, compared by identity.
 */
abstract class MenuItemId
