/*
 * Passes only Result.Success responses and rejects any other Result subtype.
 */
package app.account

import app.model.Result

object SuccessResponseFilter : (Result<*>) -> Boolean {
    override fun invoke(response: Result<*>): Boolean {
        return response is Result.Success
    }
}
