package app.productlist

import app.mapping.NullableHelpers
import app.model.Result

/**
 * Lambda that extracts the error type from a Result<*>, wrapped as an optional.
 */
object ResponseErrorExtractor : (Result<*>) -> Any? {
    /**
     * Any result that is not a Failure passes null to toOptional.
     */
    override fun invoke(it: Result<*>): Any? = NullableHelpers.toOptional((it as? Result.Failure)?.errorType)
}
