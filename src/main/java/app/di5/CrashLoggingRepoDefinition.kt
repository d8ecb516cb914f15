package app.di5

import com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo
import com.allelin.shoppersdrugmart.app.repo.SchedulerProvider
import com.allelin.shoppersdrugmart.app.repo.SduiRepo
import api.UserClient
import app.session.SessionManager2
import config.AppEnvironment
import iz.a_2
import jz.b_2
import lz.e_2

object CrashLoggingRepoDefinition : Function2<e_2, a_2, SduiRepo> {
    override fun invoke(scope: e_2, parametersHolder: a_2): SduiRepo {
        // Six lookups in constructor order. The logger is found as a raw Function1 under the
        // "CrashLogger" qualifier. Its generic cast is unchecked, so a mismatched binding fails
        // only when called.
        return SduiRepo(
            scope.a(null, UserClient::class, null) as UserClient,
            scope.a(null, SessionManager2::class, null) as SessionManager2,
            scope.a(null, AuthenticatedRepo::class, null) as AuthenticatedRepo,
            scope.a(null,
                SchedulerProvider::class, null) as SchedulerProvider,
            scope.a(null,
                Function1::class,
                b_2("CrashLogger")) as Function1<String, Unit>,
            scope.a(null, AppEnvironment::class, null) as AppEnvironment,
        )
    }
}
