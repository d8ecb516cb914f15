package app.bag.mapping

import app.di5.Option

/**
 * A click removes the code only while one is applied.
 */
internal object CanRemovePromoCode : (Option<String>) -> Boolean {
    override fun invoke(p1: Option<String>): Boolean = p1 is Option.Some
}
