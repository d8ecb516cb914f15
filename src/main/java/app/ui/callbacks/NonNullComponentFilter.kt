/*
 * Tests whether an Option holds a non-null value, for use as a predicate.
 */
package app.ui.callbacks

import app.di5.Option

object NonNullComponentFilter : (Option<*>) -> Boolean {
    override fun invoke(it: Option<*>) = it.getOrNull() != null
}
