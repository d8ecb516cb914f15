/*
 * Passes an ApiResponse on after reacting to failures. A ServerError with code 401 throws
 * UnauthorizedException, and an Error is recorded to Crashlytics as a NetworkError. Every other
 * case passes untouched.
 */
package app.mapping

import app.threeds.UnauthorizedException
import app.errors.NetworkError
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.network.ApiResponse

object ResultErrorHandler : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        val r = result as ApiResponse<*, *>
        if (r is ApiResponse.Success<*>) {
            // Do nothing

        } else if (r is ApiResponse.ServerError<*, *>) {
            if (r.code == 401) {
                throw UnauthorizedException()
            }
        } else if (r is ApiResponse.Error) {
            val wrapped = NetworkError("Domain: Object Mapping Error: ${r.error.message}", r.error)
            // Unlike MappingErrorReporter, an exception from Crashlytics here is not caught.
            FirebaseCrashlytics.getInstance().recordException(wrapped)
        }
        return r
    }

}
