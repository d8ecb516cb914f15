package app.cart.bindings

import app.event.EmptyEvent

object UnitToEmptyMapper : (Unit) -> Any? {
    /**
     * Every Unit emission maps to the single EmptyEvent object.
     */
    override operator fun invoke(unit: Unit): Any? = EmptyEvent
}
