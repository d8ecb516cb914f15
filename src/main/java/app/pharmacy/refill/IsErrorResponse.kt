/*
 * Gives true only when the Result is a Result.Failure, and false otherwise.
 */
package app.pharmacy.refill

import app.model.Result

object IsErrorResponse : Function1<Result<*>, Boolean> {
    override operator fun invoke(p1: Result<*>) = p1 is Result.Failure
}
