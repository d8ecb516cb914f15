/*
 * Reports makeup engine errors to Firebase Crashlytics as one recorded exception per error. Each
 * exception wraps the original error in a message naming the severity and type, and the whole list
 * is then logged.
 */
package app.ui.callbacks

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.selverel.mfemakeupkit.MFEMakeupEngine
import java.util.ArrayList

class SelverelErrorCallback : MFEMakeupEngine.MFEMakeupEngineErrorCallback {

    override fun onMakeupEngineError(severity: MFEMakeupEngine.ErrorSeverity, type: MFEMakeupEngine.ErrorType, errors: ArrayList<*>) {
        // Elements are read as Throwable, so the list is expected to hold only Throwables. An
        // empty list records nothing but is still logged.
        for (error in errors as ArrayList<Throwable>) {
            val crashReporter = FirebaseCrashlytics.getInstance()
            val message = String.format("Selverel MFEMakeupEngine: Error Severity %s, Error Type %s", severity.name, type.name)
            crashReporter.recordException(Throwable(message, error))
        }
        Log.e("Selverel", "Errors: $errors")
    }
}
