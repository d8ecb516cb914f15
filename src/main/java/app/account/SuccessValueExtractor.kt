package app.account

import app.mapping.toOptional
import app.model.Result
import app.di5.Option

/**
 * Extract a successful value from a response, wrapped in an Option
 */
private object SuccessValueExtractor : (Result<*>) -> Option<Any?> {
    override fun invoke(result: Result<*>): Option<Any?> {
        // Any response other than Success is treated as null data before wrapping.
        return (result as? Result.Success<*>)?.data.toOptional()
    }
}
