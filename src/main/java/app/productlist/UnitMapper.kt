/*
 * Discards an Option, whether present or empty, and returns Unit.
 */
package app.productlist

import app.di5.Option

object UnitMapper : Function1<Option<*>, Unit> {
    override fun invoke(it: Option<*>) = Unit
}
