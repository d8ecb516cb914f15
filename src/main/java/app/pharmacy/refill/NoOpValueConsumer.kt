/*
 * Accepts any Option value and does nothing with it, returning Unit.
 */
package app.pharmacy.refill

import app.di5.Option

object NoOpValueConsumer : (Option<*>) -> Unit {
    override fun invoke(value: Option<*>) = Unit

}
