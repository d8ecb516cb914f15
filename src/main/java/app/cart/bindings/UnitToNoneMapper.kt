package app.cart.bindings

import app.event.NoneEvent

object UnitToNoneMapper : (Unit) -> Any? {
    /**
     * Every Unit emission maps to the single NoneEvent object.
     */
    override operator fun invoke(unit: Unit): Any? = NoneEvent
}
