/*
 * Empties the stored cart id and yields Unit, for each failed stored-cart load.
 */
package app.cart

import cart.response.CartResult

class ClearCartMessage(val viewModel: CartManagerViewModel) : (CartResult) -> Unit {
    override fun invoke(it: CartResult): Unit {
        viewModel.repository.saveCartId("")
    }
}
