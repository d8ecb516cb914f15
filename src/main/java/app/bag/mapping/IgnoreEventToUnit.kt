/*
 * Maps any Option, present or empty, to Unit.
 */
package app.bag.mapping

import app.di5.Option

internal object IgnoreEventToUnit : (Option<*>) -> Unit {
    override fun invoke(p1: Option<*>) = Unit
}
