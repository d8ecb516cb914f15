/*
 * Casts an AppError to AppErrorDetail. Any AppError that is not an AppErrorDetail fails the cast
 * with a ClassCastException.
 */
package app.pharmacy.refill

import app.errors3.AppError
import app.errors.AppErrorDetail

internal object ToItemMapper : Function1<AppError, AppErrorDetail> {
    override fun invoke(p: AppError): AppErrorDetail = p as AppErrorDetail
}
