package analytics

import app.crash.CrashData
import app.di5.CrashLoggerDefinition
import app.di5.AnalyticsDefinition
import app.di5.AuthServiceFactory
import app.di5.CrashReportDefinition
import app.modules.ModuleHolder
import app.listhandler.SnowplowAnalyticsTracker
import app.sensor.LoggerConfig
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.core.qualifier.named
import org.koin.dsl.module

/** Analytics trackers and crash reporting. */
val analyticsModule = module {
    single<(CrashData) -> Unit>(named("CrashLogger"), definition = CrashReportDefinition.instance)
    // The sensor header's logger, which the Application installs at start.
    single<LoggerConfig>(definition = CrashLoggerDefinition)
    // The trackers that the screens' analytics fan out to (CompositeTracker), and Firebase's.
    includes(ModuleHolder.module)
    single<FirebaseAnalytics>(definition = AnalyticsDefinition)
    // The SDUI pages' tracker, which hands their events to the ViewStore.
    single<SnowplowAnalyticsTracker>(definition = AuthServiceFactory)
}
