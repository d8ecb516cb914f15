package com.allelin.shoppersdrugmart.app.repo

import cart.response.Cart2 as Cart
import io.reactivex.functions.BiFunction

/** Pairs the latest cart with the latest token. */
object CartTokenCombiner : BiFunction<Cart, String, Pair<Cart, String>> {
    override fun apply(cart: Cart, token: String): Pair<Cart, String> = cart to token
}

/** Gives the cart with whether its owner is signed in (a non-empty token). */
object CartTokenMapper : (Pair<Cart, String>) -> Pair<Cart, Boolean> {
    override fun invoke(state: Pair<Cart, String>): Pair<Cart, Boolean> = state.first to state.second.isNotEmpty()
}
