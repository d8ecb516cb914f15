/*
 * Maps every Unit input to the NoneEvent menu event.
 */
package app.cart.bindings

import account.menu.MenuEvent
import app.event.NoneEvent

object UnitToNoneMapper : (Unit) -> MenuEvent {
    override operator fun invoke(unit: Unit): MenuEvent = NoneEvent
}
