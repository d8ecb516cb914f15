/*
 * Koin definition that assembles an SduiRepo from six resolved dependencies. The crash logger is
 * requested as a Function1 under the CrashLogger qualifier, because the class token
 * Function1::class carries no type arguments and cannot tell function bindings apart. The result
 * is then cast unchecked to Function1<CrashData, Unit>.
 */
package app.di5

import com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo
import com.allelin.shoppersdrugmart.app.repo.SchedulerProvider
import com.allelin.shoppersdrugmart.app.repo.SduiRepo
import api.UserClient
import app.crash.CrashData
import app.session.SessionManager
import app.environment.AppEnvironment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

object CrashLoggingRepoDefinition : Function2<Scope, ParametersHolder, SduiRepo> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SduiRepo {
        return SduiRepo(
            scope.get(UserClient::class, null, null) as UserClient,
            scope.get(SessionManager::class, null, null) as SessionManager,
            scope.get(AuthenticatedRepo::class, null, null) as AuthenticatedRepo,
            scope.get(SchedulerProvider::class, null, null) as SchedulerProvider,
            scope.get(Function1::class, StringQualifier("CrashLogger"), null) as Function1<CrashData, Unit>,
            scope.get(AppEnvironment::class, null, null) as AppEnvironment,
        )
    }
}
