/*
 * Predicate that is true only when the AppError is a ResultItemDetail; any other error gives
 * false.
 */
package app.pharmacy.refill

import app.errors3.AppError
import app.errors3.ResultItemDetail

object IsFailureResultCheck : Function1<AppError, Boolean> {
    override operator fun invoke(p1: AppError): Boolean {
        return p1 is ResultItemDetail
    }
}
