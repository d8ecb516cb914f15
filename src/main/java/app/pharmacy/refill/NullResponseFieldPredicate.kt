/*
 * True when the option's getOrNull result is null.
 */
package app.pharmacy.refill

import app.di5.Option

object NullResponseFieldPredicate : (Option<*>) -> Boolean {
    override fun invoke(value: Option<*>): Boolean = value.getOrNull() == null
}
