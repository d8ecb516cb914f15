package app.productlist

import cart.response.CartResult

/**
 * Lambda that takes a CartResult and returns Unit.
 */
object ItemVisibilityMapper : (CartResult) -> Unit {
    /**
     * The CartResult is ignored; each emission becomes the same Unit value.
     */
    override fun invoke(it: CartResult) = Unit
}
