/*
 * Takes the second element of a Pair and casts it to Result.Success, throwing when it is anything
 * else.
 */
package app.productlist

import app.model.Result

object SuccessStateExtractor : (Any?) -> Any? {
    override fun invoke(it: Any?) = (it as Pair<*, *>).second as Result.Success<*>
}
