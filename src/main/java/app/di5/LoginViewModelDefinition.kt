/*
 * Builds SignInViewModel from a caller-supplied locale and four scope dependencies: AppRepository,
 * BiometricCipher, the CrashLogger-qualified crash callback and SessionManager. They are passed to
 * the constructor by position, in that order.
 */
package app.di5

import app.crash.CrashData
import app.session.SessionManager
import com.allelin.shoppersdrugmart.app.repo.AppRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import support.BiometricCipher
import app.functions.SignInViewModel

object LoginViewModelDefinition : Function2<Scope, ParametersHolder, SignInViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): SignInViewModel {
        // The locale must be the first injection parameter, so callers have to pass it when
        // requesting the view model; Koin cannot supply it from the scope.
        val locale = params.component1<String>()
        val appRepository = scope.get<AppRepository>()
        val biometricCipher = scope.get<BiometricCipher>()
        val crashLogger = scope.get<(CrashData) -> Unit>(named("CrashLogger"))
        val sessionManager = scope.get<SessionManager>()
        return SignInViewModel(locale, appRepository, biometricCipher, crashLogger, sessionManager)
    }
}
