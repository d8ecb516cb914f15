/*
 * Casts the result to Success and returns its cart; any other result throws ClassCastException.
 */
package app.cart

import cart.response.Cart2
import cart.response.CartResult

object ItemStateExtractor : (CartResult) -> Cart2 {
    override fun invoke(it: CartResult): Cart2 = (it as CartResult.Success).cart
}
