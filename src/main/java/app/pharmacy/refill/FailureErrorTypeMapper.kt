package app.pharmacy.refill

import app.mapping.toOptional
import app.model.Result

object FailureErrorTypeMapper : (Result<*>) -> Any? {
    /**
     * Any result that is not a Failure becomes null before wrapping, so only failures carry an
     * error type.
     */
    override fun invoke(result: Result<*>): Any? = ((result as? Result.Failure)?.errorType).toOptional()
}
