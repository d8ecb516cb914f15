package analytics

import app.crash.CrashData
import app.di5.CrashReportDefinition
import org.koin.core.qualifier.named
import org.koin.dsl.module

/** Analytics trackers and crash reporting. */
val analyticsModule = module {
    single<(CrashData) -> Unit>(named("CrashLogger"), definition = CrashReportDefinition.instance)
}
