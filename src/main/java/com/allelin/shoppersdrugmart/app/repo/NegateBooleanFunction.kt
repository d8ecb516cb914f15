/*
 * Returns the opposite of the given boolean, for use as a mapping function.
 */
package com.allelin.shoppersdrugmart.app.repo

object NegateBooleanFunction : (Boolean) -> Boolean {
    override fun invoke(booleanValue: Boolean): Boolean {
        return !booleanValue
    }
}
