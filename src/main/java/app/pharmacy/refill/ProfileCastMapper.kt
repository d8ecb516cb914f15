/*
 * Casts any AppError to DetailedAppError; other subtypes throw ClassCastException.
 */
package app.pharmacy.refill

import app.errors3.AppError
import app.errors3.DetailedAppError

private object ProfileCastMapper : Function1<AppError, DetailedAppError> {
    override fun invoke(p1: AppError): DetailedAppError = p1 as DetailedAppError
}
