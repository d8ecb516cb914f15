package app.di7

import android.webkit.CookieManager
import api.PcidProfileRepository
import api.PcidTokenRepository
import com.allelin.shoppersdrugmart.app.repo.AppRepository
import com.allelin.shoppersdrugmart.app.repo.RepositoryObservables
import com.allelin.shoppersdrugmart.app.repo.SchedulerProvider
import com.allelin.shoppersdrugmart.common.db.SdmDatabase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import app.points.PointsStore
import app.preferences.PreferenceStore
import app.session.SessionManager
import app.state2.ViewState
import app.useragent.UserAgentProvider

/**
 * Koin definition for the single SessionManager. Every dependency comes from the same scope, so
 * each type must be declared somewhere or resolution throws. The crash logger is a plain function
 * type and is found only through the "CrashLogger" qualifier.
 */
object RepoDefinition : Lambda<SessionManager>(2), Function2<Scope, ParametersHolder, SessionManager> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ) = SessionManager(
        database = scope.get<SdmDatabase>(),
        scope.get<PcidTokenRepository>(),
        scope.get<PcidProfileRepository>(),
        cookieManager = scope.get<CookieManager>(),
        scope.get<SchedulerProvider>(),
        scope.get<AppRepository>(),
        scope.get<PointsStore>(),
        scope.get<ViewState>(),
        scope.get<PreferenceStore>(),
        scope.get<(Throwable) -> Unit>(
            qualifier = named("CrashLogger")
        ),
        scope.get<UserAgentProvider>(),
        scope.get<RepositoryObservables>()
    )
}
