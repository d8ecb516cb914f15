/*
 * True when the option holds a non-null value, false when empty.
 */
package app.productlist

import app.di5.Option

internal object HasValueCheck : (Option<*>) -> Boolean {
    override fun invoke(option: Option<*>): Boolean = option.getOrNull() != null
}
