/*
 * Predicate that passes an Option only when it holds a non-null value.
 */
package app.productlist

import app.di5.Option

object HasValueFilter : (Option<*>) -> Boolean {
    override fun invoke(it: Option<*>): Boolean = it.getOrNull() != null
}
