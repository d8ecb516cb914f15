/*
 * Publishes a mapped cart to the repository's relays, updating out-of-stock items before the cart
 * itself.
 */
package com.allelin.shoppersdrugmart.app.repo

import cart.response.Cart2 as Cart
import app.di5.Option as Optional

class CartUpdateHandler(
    private val repo: AuthenticatedRepo
) : (Optional<Cart>) -> Unit {

    override fun invoke(state: Optional<Cart>) {

        state.toNullable()?.outOfStockProducts?.let { repo.outOfStockItems.accept(it) }
        // None is skipped, so cartState keeps its last published cart.
        if (state != Optional.None) repo.cartState.accept(state)

    }
}
