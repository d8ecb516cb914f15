/*
 * Takes any MenuEvent and ignores it, returning Unit with no other effect.
 */
package app.functions

import account.menu.MenuEvent

internal data object ConsumeEvent : (MenuEvent) -> Unit by {}
