package app.productlist

import app.model.Result
import app.model.Result.Failure
import app.mapping.toOptional

/**
 * Takes a [Result] and passes its [Failure.errorType], or null for any other result, to [toOptional].
 */
object ErrorToResult : (Result<*>) -> Any? {
    /**
     * Same logic as ErrorToResultMapper: only a Failure passes an error type; any other result
     * passes null.
     */
    override fun invoke(result: Result<*>) = (result as? Failure)?.errorType.toOptional()
}
