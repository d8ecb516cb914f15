/*
 * Yields a Failure's error message, or empty text for other results or a null message.
 */
package app.pharmacy.refill

import app.model.Result

class ErrorMessageExtractor : (Result<Any?>) -> String {
    override fun invoke(result: Result<Any?>) =
        (result as? Result.Failure)?.errorType?.message ?: ""
}
