/*
 * Predicate that is true only when the MenuEvent is a MenuLoaded.
 */
package app.functions

import account.menu.MenuEvent
import account.menu.MenuLoaded

internal data object IsLoadedState : (MenuEvent) -> Boolean by { it is MenuLoaded }
