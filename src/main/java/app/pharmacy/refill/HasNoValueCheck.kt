/*
 * True when the option's getOrNull gives null, meaning it holds no value.
 */
package app.pharmacy.refill

import app.di5.Option

private object HasNoValueCheck: Function1<Option<*>, Boolean> {
    override fun invoke(p1: Option<*>): Boolean = p1.getOrNull() == null
}
