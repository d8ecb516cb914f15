package app.bag.mapping

import app.di5.Option

/**
 * Only the arrival of the cleared state is passed on.
 */
internal object PromoCodeClearedToUnit : (Option<String>) -> Unit {
    override fun invoke(p1: Option<String>) = Unit
}
