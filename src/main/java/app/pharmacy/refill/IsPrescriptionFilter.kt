/*
 * This predicate is true only when the Result is a Failure; every other Result gives false.
 */
package app.pharmacy.refill

import app.model.Result

internal object IsPrescriptionFilter: (Result<*>) -> Boolean {
    override fun invoke(it: Result<*>) = it is Result.Failure
}
