/*
 * Returns true only when the given result is a Result.Success.
 */
package app.pharmacy.refill

import app.model.Result

object IsSuccessCheck : Function1<Result<Any>, Boolean> {

    override fun invoke(result: Result<Any>): Boolean {
        return result is Result.Success
    }
}
