/*
 * Returns true only when the Option's getOrNull result is non-null.
 */
package app.pharmacy.refill

import app.di5.Option

object HasValuePredicate : (Option<*>) -> Boolean {
    override fun invoke(option: Option<*>): Boolean {
        return option.getOrNull() != null
    }
}
