/*
 * Accepts any MenuEvent and discards it, since the lambda body is empty.
 */
package app.functions

import account.menu.MenuEvent

internal data object ConsumeAction : (MenuEvent) -> Unit by {}
