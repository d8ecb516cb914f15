/*
 * Returns true only for menu events that are MenuNavigationEvent instances, and false otherwise.
 */
package app.functions

import account.menu.MenuEvent
import account.menu.MenuNavigationEvent

internal object IsEventPredicate : Function1<MenuEvent, Boolean> {

	override fun invoke(event: MenuEvent): Boolean = event is MenuNavigationEvent
}
