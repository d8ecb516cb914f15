package app.productlist

import cart.response.CartResult

/**
 * Maps a [CartResult] to [Unit], discarding the emission.
 */
object CartResultToUnitMapper : (CartResult) -> Unit {
    /**
     * Only the fact that a result arrived matters; its content is dropped.
     */
    override fun invoke(result: CartResult) {}
}
