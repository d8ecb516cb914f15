package app.productlist

import kotlin.jvm.internal.Lambda

object UnitToCancelledMapper : Lambda<BeautyCheckoutEvent>(1), (Unit) -> BeautyCheckoutEvent {
    /**
     * Every Unit emission maps to Cancelled, since the input carries no data.
     */
    override fun invoke(p1: Unit): BeautyCheckoutEvent {
        return BeautyCheckoutEvent.Cancelled
    }
}
