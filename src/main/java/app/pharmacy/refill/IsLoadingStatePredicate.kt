/*
 * True when the pair's second value is Option.None, whatever its first value.
 */
package app.pharmacy.refill

import app.di5.Option

object IsLoadingStatePredicate : (Pair<*, Option<*>>) -> Boolean {
    override fun invoke(pair: Pair<*, Option<*>>): Boolean
        = pair.second is Option.None
}
