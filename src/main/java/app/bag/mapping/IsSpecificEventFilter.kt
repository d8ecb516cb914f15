/*
 * Returns true only for Option.Some, so empty options are dropped.
 */
package app.bag.mapping

import app.di5.Option

internal object IsSpecificEventFilter : (Option<*>) -> Boolean {
    override fun invoke(p1: Option<*>): Boolean = p1 is Option.Some
}
