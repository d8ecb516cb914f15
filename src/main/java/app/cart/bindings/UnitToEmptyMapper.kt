/*
 * Maps every Unit input to the EmptyEvent menu event.
 */
package app.cart.bindings

import account.menu.MenuEvent
import app.event.EmptyEvent

object UnitToEmptyMapper : (Unit) -> MenuEvent {
    override operator fun invoke(unit: Unit): MenuEvent = EmptyEvent
}
