/*
 * Returns true only for Result.Success and false for any other Result.
 */
package app.account

import app.model.Result

object IsSuccessResultCheck : Function1<Result<*>, Boolean> {

    override fun invoke(it: Result<*>): Boolean = it is Result.Success<*>
}
