/*
 * Maps each Unit emission to the Retry checkout event.
 */
package app.productlist

object SilentActionMapper : Function1<Unit, BeautyCheckoutEvent> {
    override fun invoke(v1: Unit): BeautyCheckoutEvent = BeautyCheckoutEvent.Retry
}
