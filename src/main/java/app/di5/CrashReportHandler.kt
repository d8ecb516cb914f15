/*
 * Sends one CrashData to the crash reporter: each non-null field becomes a custom key, and then
 * the throwable is recorded.
 */
package app.di5

import app.crash.CrashData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.koin.core.scope.Scope

class CrashReportHandler(
    private val scope: Scope,
) : (CrashData) -> Unit {

    override fun invoke(p1: CrashData) {
        // The reporter is resolved on every call, not at construction.
        val notifier = scope.get<FirebaseCrashlytics>(FirebaseCrashlytics::class, null, null)

        p1.errorType?.let { notifier.setCustomKey("errorType", it) }
        p1.fromType?.let { notifier.setCustomKey("fromType", it) }
        p1.errorCode?.let { notifier.setCustomKey("error-code", it) }
        val error = p1.errorDomain
        if (error != null) {
            notifier.setCustomKey("error-domain", error)
        } else {
            // Use the first stack frame after the AppModule frames as the error domain
            var isNext = false
            // Only the first frame after the first "AppModule" frame that doesn't itself contain
            // "AppModule" is used, and the match is case-sensitive. For frames getStackTrace,
            // AppModule.a, AppModule.b, Foo.bar, Baz.qux the key is Foo.bar. With no "AppModule"
            // frame, no error-domain key is set.
            for (element in Thread.currentThread().stackTrace) {
                if (!element.toString().contains("AppModule", false)) {
                    if (isNext) {
                        notifier.setCustomKey("error-domain", element.toString())
                        break
                    }
                } else {
                    isNext = true
                }
            }
        }
        p1.description?.let { notifier.setCustomKey("Description", it) }
        // A missing throwable is replaced by an empty Exception, so a report is recorded on every
        // call.
        notifier.recordException(p1.throwable ?: Exception(""))

    }
}
