package analytics

import app.di5.CrashReporterDefinition
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.koin.dsl.module

/** Analytics trackers and crash reporting. */
val analyticsModule = module {
    single<FirebaseCrashlytics> { CrashReporterDefinition.instance(this, it)!! }
}
