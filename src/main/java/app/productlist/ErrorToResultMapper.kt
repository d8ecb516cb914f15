package app.productlist

import app.model.Result
import app.model.Result.Failure
import app.mapping.toOptional

/**
 * Takes a [Result] and passes its [Failure.errorType], or null for any other result, to [toOptional].
 */
object ErrorToResultMapper : (Result<*>) -> Any? {
    /**
     * Any result other than Failure passes null, so only failures carry an error type.
     */
    override fun invoke(result: Result<*>) = (result as? Failure)?.errorType.toOptional()
}
