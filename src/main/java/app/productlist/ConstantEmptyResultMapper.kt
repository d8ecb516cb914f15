/*
 * Maps any Unit emission to the Dismissed checkout event.
 */
package app.productlist

object ConstantEmptyResultMapper : (Unit) -> BeautyCheckoutEvent {
    override fun invoke(p1: Unit): BeautyCheckoutEvent {
        return BeautyCheckoutEvent.Dismissed
    }
}
