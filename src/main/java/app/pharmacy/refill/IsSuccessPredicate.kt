package app.pharmacy.refill

import app.model.Result

/**
 * This is true only for Success. Failure and any other Result subtype give false.
 */
class IsSuccessPredicate : Function1<Result<*>, Boolean> {
    override fun invoke(p1: Result<*>) = p1 is Result.Success<*>

}
