/*
 * Predicate that is true when an application error is a PlainError.
 */
package app.pharmacy.refill

import app.errors3.AppError
import app.errors3.PlainError

class IsPlainResultFilter : (AppError) -> Boolean {
    override fun invoke(error: AppError): Boolean =
        error is PlainError
}
