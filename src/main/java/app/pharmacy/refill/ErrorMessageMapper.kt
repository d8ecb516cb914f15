/*
 * Extracts a Failure's error message, giving an empty string for any other result or a missing
 * message.
 */
package app.pharmacy.refill

import app.model.Result

internal object ErrorMessageMapper : (Result<*>) -> String {
    override operator fun invoke(it: Result<*>): String = (it as? Result.Failure)?.errorType?.message ?: ""
}
