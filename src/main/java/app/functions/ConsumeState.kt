/*
 * Receives a MenuEvent and drops it; the delegated lambda has no body.
 */
package app.functions

import account.menu.MenuEvent

internal data object ConsumeState : (MenuEvent) -> Unit by {}
