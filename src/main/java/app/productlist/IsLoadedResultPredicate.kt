/*
 * True when the option is a Some, whatever the Some holds.
 */
package app.productlist

import app.di5.Option

object IsLoadedResultPredicate : (Option<Any?>) -> Boolean {
    override fun invoke(it: Option<Any?>): Boolean {
        return it is Option.Some<*>
    }
}
