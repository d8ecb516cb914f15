package app.di11

import app.database.migrations.DismissedAnnouncementMigrations
import app.database.migrations.DismissedBannerMigrations
import app.tasks.DatabaseBuilderFactory
import com.allelin.shoppersdrugmart.common.db.SdmDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.jvm.internal.AppHelpers
import kotlin.jvm.internal.Lambda
import sqlite.TelemetryHolder

object SdmDatabaseProvider : Lambda<Any>(2), (Scope, ParametersHolder) -> Any {
    override fun invoke(p1: Scope, parametersHolder: ParametersHolder): Any {
        // Opens the "SdmDb" file, so renaming it points at a different database. Needs a Telemetry
        // binding in the scope, and queries on the main thread are not allowed.
        return DatabaseBuilderFactory.databaseBuilder<SdmDatabase>(
            AppHelpers.resolveContext(p1),
            SdmDatabase::class.java,
            "SdmDb"
        )
            .addMigrations(DismissedAnnouncementMigrations.migration)
            .addMigrations(DismissedBannerMigrations.migration)

            .setTelemetry(p1.get<TelemetryHolder.Telemetry>())
            .setAllowMainThreadQueries(false)
            .setMultiInstance(true)
            .build()
    }
}
