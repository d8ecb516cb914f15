/*
 * Gets the default crash reporter instance and tags it with app version, environment and language
 * before returning it.
 */
package app.di5

import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Locale
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class CrashReporterDefinition : (Scope, ParametersHolder) -> FirebaseCrashlytics?  {

    override fun invoke(scope: Scope, params: ParametersHolder): FirebaseCrashlytics? {
        val crashReporter = FirebaseCrashlytics.getInstance()
        crashReporter.setCustomKey("appVersion", "1.15.3 (778)")
        crashReporter.setCustomKey("env", "com.example.pharmacy")
        // The language is read once, when this definition runs, so a later locale change does not
        // update the key.
        crashReporter.setCustomKey("language", Locale.getDefault().language)
        return crashReporter
    }

    companion object {
        val instance = CrashReporterDefinition()
    }
}
