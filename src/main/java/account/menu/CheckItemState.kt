/*
 * Pairs a menu item id with whether that item is checked.
 */
package account.menu

data class CheckItemState(val id: MenuItemId, val isChecked: Boolean)
