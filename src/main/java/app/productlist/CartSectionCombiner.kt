package app.productlist

import cart.response.Cart2
import io.reactivex.functions.BiFunction

/** Starts the payment step's item list, on each cart change, with the latest first section. */
class CartSectionCombiner : BiFunction<Cart2, List<Any>, List<Any>> {
    override fun apply(cart: Cart2, section: List<Any>): List<Any> = section
}
