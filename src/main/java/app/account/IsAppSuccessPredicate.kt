/*
 * True exactly when the given result is a Success of any type.
 */
package app.account

import app.model.Result

object IsAppSuccessPredicate : Function1<Result<*>, Boolean> {
    override fun invoke(result: Result<*>): Boolean {
        return result is Result.Success<*>
    }
}
