/*
 * Unwraps a successful response body into an Optional via toOptional; every non-success response
 * becomes Optional.None.
 */
package app.shop

import app.di5.Option as Optional
import app.mapping.toOptional
import app.network.ApiResponse

object OptionalResultMapper : Function1<ApiResponse<Any?, Any?>, Optional<Any?>> {

    override fun invoke(response: ApiResponse<Any?, Any?>): Optional<Any?> =
        if (response is ApiResponse.Success<*>) {
            response.requireBody().toOptional()
        } else {
            Optional.None
        }
}
