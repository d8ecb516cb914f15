package app.bag.mapping

import app.di5.Option

/**
 * A click applies the typed code only while no code is applied.
 */
internal object CanApplyPromoCode : (Option<String>) -> Boolean {
    override fun invoke(p1: Option<String>): Boolean = p1 !is Option.Some
}
