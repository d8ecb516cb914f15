/*
 * True when the option holds a non-null value, checked via getOrNull.
 */
package app.productlist

import app.di5.Option

object HasResultPredicate : (Option<Any?>) -> Boolean {
    override fun invoke(it: Option<Any?>): Boolean {
        return it.getOrNull() != null
    }
}
