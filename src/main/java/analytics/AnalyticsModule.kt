package analytics

import app.crash.CrashData
import app.di5.CrashLoggerDefinition
import app.di5.AnalyticsDefinition
import app.di5.AuthServiceFactory
import app.di5.CrashReportDefinition
import app.di5.CrashReporterDefinition
import app.modules.ModuleHolder
import app.listhandler.SnowplowAnalyticsTracker
import app.sensor.LoggerConfig
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.koin.core.qualifier.named
import org.koin.dsl.module

/** Analytics trackers and crash reporting. */
val analyticsModule = module {
    single<(CrashData) -> Unit>(named("CrashLogger"), definition = CrashReportDefinition.instance)
    single<FirebaseCrashlytics> { CrashReporterDefinition.instance(this, it) as FirebaseCrashlytics }
    // The sensor header's logger, which the Application installs at start.
    single<LoggerConfig>(definition = CrashLoggerDefinition)
    // The trackers that the screens' analytics fan out to (CompositeTracker), and Firebase's.
    includes(ModuleHolder.module)
    single<FirebaseAnalytics>(definition = AnalyticsDefinition)
    // The SDUI pages' tracker, which hands their events to the ViewStore.
    single<SnowplowAnalyticsTracker>(definition = AuthServiceFactory)
}
