/*
 * Returns true only when a Result is the Result.Failure case.
 */
package app.pharmacy.refill

import app.model.Result

object IsSubtypePredicate : (Result<*>) -> Boolean {
    override fun invoke(result: Result<*>): Boolean = result is Result.Failure
}
