/*
 * Ignores the cart result and always returns the reviews state given at construction.
 */
package app.productlist

import app.beauty.ReviewsState
import cart.response.CartResult

class ReturnCapturedValue(private val value: ReviewsState) : (CartResult) -> ReviewsState {
    override fun invoke(cartResult: CartResult): ReviewsState {
        return value
    }
}
