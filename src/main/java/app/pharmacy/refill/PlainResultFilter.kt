package app.pharmacy.refill

import app.errors3.AppError
import app.errors3.ErrorWithMessage

/**
 * True when an [AppError] is an [ErrorWithMessage].
 */
object PlainResultFilter : Function1<AppError, Boolean> {
    /**
     * Every other AppError subtype yields false, whatever its contents.
     */
    override fun invoke(it: AppError): Boolean = it is ErrorWithMessage
}
