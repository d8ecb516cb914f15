package app.productlist

import cart.response.CartResult

/**
 * Adapter from CartResult to Unit.
 */
object UnitResultFunction : Function1<CartResult, Unit> {
    /**
     * Ignores the cart result, so each emission becomes Unit.
     */
    override fun invoke(it: CartResult) {
    }
}
