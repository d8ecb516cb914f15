package app.account

import app.mapping.toOptional
import app.model.Result
import app.di5.Option

/**
 * Extracts the error of a failed response, wrapped in an Option
 */
private object FailureExtractor : (Result<*>) -> Option<Throwable> {
    override fun invoke(result: Result<*>): Option<Throwable> {
        // Any response other than Failure is treated as a null error before wrapping.
        return (result as? Result.Failure)?.errorType.toOptional()
    }
}
