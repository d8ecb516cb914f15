package app.bag.mapping

import app.di5.Option

/**
 * True while a promo code is applied to the cart.
 */
internal object IsPromoCodeApplied : (Option<String>) -> Boolean {
    override fun invoke(p1: Option<String>): Boolean = p1 is Option.Some
}
