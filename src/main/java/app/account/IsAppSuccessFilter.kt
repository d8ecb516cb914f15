/*
 * Returns true only when the result is a Success, whatever its type.
 */
package app.account

import app.model.Result

object IsAppSuccessFilter : Function1<Result<*>, Boolean> {
    override fun invoke(result: Result<*>): Boolean {
        return result is Result.Success<*>
    }
}
