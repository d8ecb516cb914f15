/*
 * Reports an object-mapping failure in two ways: first as CrashData to the given callback, then
 * wrapped in a prefixed NetworkError to Crashlytics.
 */
package app.common

import android.content.Context
import app.crash.CrashData
import app.errors.NetworkError
import app.errors2.ErrorHandler
import com.google.firebase.crashlytics.FirebaseCrashlytics

class ObjectMappingErrorReporter(
    context: Context,
    val errorCallback: Function1<CrashData, Unit>
) : ErrorHandler {
    override fun onError(error: Throwable) {
        // enclosingMethod is null for a top-level class, so methodName is null here.
        val data = CrashData(
            throwable = error,
            className = ObjectMappingErrorReporter::class.java.name,
            methodName = ObjectMappingErrorReporter::class.java.enclosingMethod?.name
        )
        errorCallback(data)
        val t = NetworkError("Domain 2: Object Mapping Error: " + error.message, error)
        // An IllegalStateException from Crashlytics is swallowed; by then the callback has already
        // run.
        try {
            FirebaseCrashlytics.getInstance().recordException(t)
        } catch (ise: IllegalStateException) {
        }

    }
}
