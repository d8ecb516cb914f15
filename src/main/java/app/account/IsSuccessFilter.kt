/*
 * Keeps a pair only when its second element is a successful Result, ignoring the first element.
 */
package app.account

import app.model.Result

object IsSuccessFilter : (Pair<*, Result<*>>) -> Boolean {
    override fun invoke(p1: Pair<*, Result<*>>): Boolean = p1.second is Result.Success<*>
}
