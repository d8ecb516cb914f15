/*
 * This predicate passes an Option only when its getOrNull gives a non-null value.
 */
package app.pharmacy.refill

import app.di5.Option

internal object NonNullBodyFilter : (Option<*>) -> Boolean {
    override fun invoke(it: Option<*>) = it.getOrNull() != null
}
