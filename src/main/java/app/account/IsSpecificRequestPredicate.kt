/*
 * True when the pair's Result is a Success; the first element is ignored.
 */
package app.account

import app.model.Result

private object IsSpecificRequestPredicate : (Pair<*, Result<*>>) -> Boolean {
    override fun invoke(request: Pair<*, Result<*>>): Boolean {
        return request.second is Result.Success<*>
    }

}
