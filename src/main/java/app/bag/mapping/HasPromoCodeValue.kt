package app.bag.mapping

import app.di5.Option

/**
 * Keeps the applied promo code, dropping the empty state.
 */
internal object HasPromoCodeValue : (Option<String>) -> Boolean {
    override fun invoke(p1: Option<String>): Boolean = p1 is Option.Some
}
