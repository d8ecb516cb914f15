/*
 * Returns true only for menu events that are MenuOtherEvent instances, and false otherwise.
 */
package app.functions

import account.menu.MenuEvent
import account.menu.MenuOtherEvent

internal object IsOtherEventPredicate : Function1<MenuEvent, Boolean> {

    override fun invoke(event: MenuEvent): Boolean = event is MenuOtherEvent
}
