package app.productlist

import cart.response.CartResult

object CartResultToUnit : (CartResult) -> Unit {
    /**
     * Ignores the cart result, so each emission maps to Unit.
     */
    override fun invoke(it: CartResult) {
    }
}
