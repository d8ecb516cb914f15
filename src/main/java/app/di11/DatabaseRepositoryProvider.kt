/*
 * Koin definition registered as RemoteDataSource: it resolves the shared SdmDatabase and builds a
 * DismissedContentfulDatabaseClient over its dismissed-announcement and announcement DAOs, passed
 * in that order.
 */
package app.di11

import app.contentful.db.DismissedContentfulDatabaseClient
import com.allelin.shoppersdrugmart.common.db.SdmDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda

object DatabaseRepositoryProvider : Lambda<Any>(2), (Scope, ParametersHolder) -> Any {
    override fun invoke(p1: Scope, parametersHolder: ParametersHolder): Any {
        val database = p1.get<SdmDatabase>()
        return DismissedContentfulDatabaseClient(
            database.dismissedAnnouncementDao(),
            database.announcementDao()
        )
    }
}
