/*
 * Keeps pairs whose first element is a failed Result with an error other than ReasonException or
 * SessionException.
 */
package app.productlist

import app.threeds.UnauthorizedException as SessionException
import app.exceptions.ReasonException
import app.model.Result

internal object ErrorFilter : (Pair<*, *>) -> Boolean {
    override fun invoke(p1: Pair<*, *>): Boolean {
        val result = p1.first as Result<*>
        return result is Result.Failure && result.errorType !is ReasonException && result.errorType !is SessionException
    }
}
