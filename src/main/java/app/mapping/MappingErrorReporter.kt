/*
 * Returns the ApiResponse unchanged. An Error case is first recorded to Crashlytics as a
 * NetworkError with a prefixed message. An IllegalStateException from Crashlytics is caught, so
 * that failure does not reach the stream.
 */
package app.mapping

import app.errors.NetworkError
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.network.ApiResponse

object MappingErrorReporter : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        val r = result as ApiResponse<*, *>
        if (r is ApiResponse.Error) {
            val error = r.error
            val wrapped = NetworkError("Domain: Object Mapping Error: ${error.message}", error)
            try {
                FirebaseCrashlytics.getInstance().recordException(wrapped)
            } catch (ignore: IllegalStateException) {
                // Failures of the reporter itself are ignored.
            }
        }
        return r
    }
}
