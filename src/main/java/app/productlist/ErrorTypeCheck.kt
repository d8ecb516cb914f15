/*
 * Checks whether the inner pair's first item is a failure carrying a reason exception; anything
 * else gives false.
 */
package app.productlist

import app.exceptions.ReasonException
import app.model.Result

internal object ErrorTypeCheck : (kotlin.Pair<*, *>) -> Boolean {
    override fun invoke(p: kotlin.Pair<*, *>): Boolean = ((p.first as kotlin.Pair<*, *>).first as? Result.Failure)?.errorType is ReasonException
}
