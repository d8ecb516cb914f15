package app.account

import app.mapping.toOptional
import app.model.AppResponse
import app.di5.Option

/**
 * Extracts the error of a failed response, wrapped in an Option
 */
private object FailureExtractor : (AppResponse) -> Option<Throwable> {
    override fun invoke(result: AppResponse): Option<Throwable> {
        // Any response other than Failure is treated as a null error before wrapping.
        return (result as? AppResponse.Failure)?.errorType.toOptional()
    }
}
