/*
 * Tests whether the pair's Option holds a non-null value and ignores the first element.
 */
package app.bag.mapping

import app.di5.Option

object HasPriceResult : (Pair<Any?, Option<*>>) -> Boolean {
    override fun invoke(pair: Pair<Any?, Option<*>>): Boolean {
        val second = pair.second
        return second.getOrNull() != null
    }
}
