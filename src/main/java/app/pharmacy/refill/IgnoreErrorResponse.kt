/*
 * Maps a Result.Failure to Unit and drops its contents.
 */
package app.pharmacy.refill

import app.model.Result

internal object IgnoreErrorResponse : Function1<Result.Failure, Unit> {
    override operator fun invoke(p1: Result.Failure) = Unit
}
