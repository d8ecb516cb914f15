/*
 * Returns true only when the option holds a non-null value.
 */
package app.pharmacy.refill

import app.di5.Option

object HasValueFilter : (Option<*>) -> Boolean {
    override fun invoke(option: Option<*>): Boolean {
        return (option.getOrNull() != null)
    }
}
