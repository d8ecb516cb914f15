package app.bag.mapping

import app.di5.Option

/**
 * Keeps the states with a promo code applied.
 */
internal object IsPromoCodeSet : (Option<String>) -> Boolean {
    override fun invoke(p1: Option<String>): Boolean = p1 is Option.Some
}
