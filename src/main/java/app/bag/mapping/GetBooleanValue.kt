/*
 * Unwraps the Option and casts its content to Boolean, so a non-Boolean value throws
 * ClassCastException.
 */
package app.bag.mapping

import app.di5.Option

internal object GetBooleanValue : (Option<*>) -> Boolean {
    override fun invoke(p1: Option<*>): Boolean = p1.getOrThrow() as Boolean
}
