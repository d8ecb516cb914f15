package app.account

import app.mapping.toOptional
import app.model.AppResponse
import app.di5.Option

/**
 * Extract a successful value from a response, wrapped in an Option
 */
private object SuccessValueExtractor : (AppResponse) -> Option<Any?> {
    override fun invoke(result: AppResponse): Option<Any?> {
        // Any response other than Success is treated as null data before wrapping.
        return (result as? AppResponse.Success)?.data.toOptional()
    }
}
