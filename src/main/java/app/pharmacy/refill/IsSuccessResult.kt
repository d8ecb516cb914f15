/*
 * True when a Result of any payload type is a Success, and false otherwise.
 */
package app.pharmacy.refill

import app.model.Result

internal object IsSuccessResult : Function1<Result<*>, Boolean> {
    override fun invoke(p1: Result<*>): Boolean {
        return p1 is Result.Success
    }
}
