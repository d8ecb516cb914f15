/*
 * Accepts any menu event, does nothing with it and returns Unit.
 */
package app.functions

import account.menu.MenuEvent

internal object IgnoreEventAction : Function1<MenuEvent, Unit> {

    override fun invoke(event: MenuEvent) {
        // No-op
    }
}
