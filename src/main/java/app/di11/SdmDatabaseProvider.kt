package app.di11

import app.database.migrations.DismissedAnnouncementMigrations
import app.database.migrations.DismissedBannerMigrations
import androidx.room.Room
import com.allelin.shoppersdrugmart.common.db.SdmDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.android.ext.koin.androidContext
import kotlin.jvm.internal.Lambda

object SdmDatabaseProvider : Lambda<Any>(2), (Scope, ParametersHolder) -> Any {
    override fun invoke(p1: Scope, parametersHolder: ParametersHolder): Any {
        // Opens the "SdmDb" file, so renaming it points at a different database. Queries on the
        // main thread are not allowed (Room's default).
        return Room.databaseBuilder(
            p1.androidContext(),
            SdmDatabase::class.java,
            "SdmDb"
        )
            .addMigrations(DismissedAnnouncementMigrations.migration)
            .addMigrations(DismissedBannerMigrations.migration)
            .enableMultiInstanceInvalidation()
            .build()
    }
}
