/*
 * Returns a failure's localized error message; any non-Failure input throws ClassCastException at
 * the cast.
 */
package app.pharmacy.refill

import app.model.Result

object ErrorMessageSelector : (Result<*>) -> String? {
    override fun invoke(it: Result<*>) = (it as Result.Failure)
            .errorType
            .localizedMessage
}
