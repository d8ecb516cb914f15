/*
 * Maps each Unit signal to the Loading checkout event.
 */
package app.productlist

object ReturnUnitFromProduct : Function1<Unit, BeautyCheckoutEvent> {
    override fun invoke(p1: Unit): BeautyCheckoutEvent {
        return  BeautyCheckoutEvent.Loading
    }

}
