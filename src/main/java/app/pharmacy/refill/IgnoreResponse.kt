/*
 * Maps any Result, whether success or failure, to Unit.
 */
package app.pharmacy.refill

import app.model.Result

object IgnoreResponse : Function1<Result<*>, Unit> {
    override operator fun invoke(p1: Result<*>) = Unit
}
