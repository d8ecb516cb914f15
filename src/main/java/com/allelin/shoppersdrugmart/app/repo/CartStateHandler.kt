/*
 * Pushes a successful cart result into the authenticated repo: first any out-of-stock items, then
 * the cart wrapped as an Option. Results other than Success are ignored.
 */
package com.allelin.shoppersdrugmart.app.repo

import app.di5.Option
import app.mapping.NullableHelpers
import cart.response.CartResult

class CartStateHandler(private val repo: AuthenticatedRepo) : (CartResult) -> Unit {

    override fun invoke(results: CartResult) {
        if (results is CartResult.Success) {
            val it = results.cart
            it.outOfStockItems?.let { repo.outOfStockItems.accept(it) }

            NullableHelpers.toOptional(it).let { opt ->
                if (opt != Option.None) {
                    repo.cartState.accept(opt)
                }
            }
        }
    }
}
