/*
 * Accepts any Option and does nothing with it.
 */
package app.pharmacy.refill

import app.di5.Option

object UnitConsumer : Function1<Option<*>, Unit> {
    public override fun invoke(p1: Option<*>) {
    }
}
