/*
 * Unwraps a Result's data as a nullable DRxUserStatus; only Success may be passed, since any other
 * Result fails the cast and throws.
 */
package app.pharmacy.refill

import app.model.Result
import pharmacy.model.DRxUserStatus

object ExtractAccountDetails : Function1<Result<*>, DRxUserStatus?> {
    override operator fun invoke(p1: Result<*>): DRxUserStatus? =
        (p1 as Result.Success).data as DRxUserStatus?
}
