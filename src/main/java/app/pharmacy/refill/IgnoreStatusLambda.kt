/*
 * Accepts any Option, present or None, and does nothing.
 */
package app.pharmacy.refill

import app.di5.Option

object IgnoreStatusLambda : (Option<*>) -> Unit {
    override fun invoke(p1: Option<*>) {
    }
}
