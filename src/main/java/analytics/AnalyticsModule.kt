package analytics

import app.crash.CrashData
import app.di5.CrashLoggerDefinition
import app.di5.CrashReportDefinition
import app.sensor.LoggerConfig
import org.koin.core.qualifier.named
import org.koin.dsl.module

/** Analytics trackers and crash reporting. */
val analyticsModule = module {
    single<(CrashData) -> Unit>(named("CrashLogger"), definition = CrashReportDefinition.instance)
    // The sensor header's logger, which the Application installs at start.
    single<LoggerConfig>(definition = CrashLoggerDefinition)
}
