/*
 * Predicate that is true when the MenuEvent is a MenuCompleted or a MenuDismissed, and false for
 * every other event.
 */
package app.functions

import account.menu.MenuCompleted
import account.menu.MenuDismissed
import account.menu.MenuEvent

internal data object IsTerminalState : (MenuEvent) -> Boolean by { it is MenuCompleted || it is MenuDismissed }
