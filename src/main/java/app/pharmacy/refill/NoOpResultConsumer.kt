package app.pharmacy.refill

import app.di5.Option

/**
 * Ignores an Option of any type parameter and returns Unit.
 */
object NoOpResultConsumer : (Option<*>) -> Unit {
    override fun invoke(p1: Option<*>) = Unit
}
