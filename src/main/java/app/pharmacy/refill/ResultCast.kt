/*
 * Narrows an AppError to ErrorWithMessage; any other AppError subtype throws ClassCastException.
 */
package app.pharmacy.refill

import app.errors3.AppError
import app.errors3.ErrorWithMessage

object ResultCast : (AppError) -> ErrorWithMessage {
    override fun invoke(appError: AppError): ErrorWithMessage {
        return appError as ErrorWithMessage
    }
}
