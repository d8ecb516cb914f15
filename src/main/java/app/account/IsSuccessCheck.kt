/*
 * Tells whether a pair's second element is a successful Result; the first is ignored.
 */
package app.account

import app.model.Result

object IsSuccessCheck : (Pair<*, *>) -> Boolean {
    override fun invoke(request: Pair<*, *>): Boolean {
        return request.second is Result.Success<*>
    }
}
