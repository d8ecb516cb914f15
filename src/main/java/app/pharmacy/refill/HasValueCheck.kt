/*
 * True when the option's getOrNull gives a non-null value, the opposite of the no-value check.
 */
package app.pharmacy.refill

import app.di5.Option

private object HasValueCheck: Function1<Option<*>, Boolean> {
    override fun invoke(p1: Option<*>): Boolean = p1.getOrNull() != null
}
