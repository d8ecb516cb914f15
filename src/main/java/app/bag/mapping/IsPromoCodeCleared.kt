package app.bag.mapping

import app.di5.Option

/**
 * Keeps the states with no promo code applied.
 */
internal object IsPromoCodeCleared : (Option<String>) -> Boolean {
    override fun invoke(p1: Option<String>): Boolean = p1 !is Option.Some
}
