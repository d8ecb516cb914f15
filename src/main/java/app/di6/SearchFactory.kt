/*
 * Builds a SignInViewModel from scope dependencies only: a SessionManager, the StringGetter
 * function, an AppRepository, one dependency whose type comes from the constructor, and the
 * Android Context. The object is internal, so it can be referenced only within its own module.
 */
package app.di6

import android.content.Context
import app.productlist.SignInViewModel
import app.session.SessionManager
import com.allelin.shoppersdrugmart.app.repo.AppRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

internal object SearchFactory :
    Function2<Scope, ParametersHolder, SignInViewModel> {
    override fun invoke(scope: Scope, parameterList: ParametersHolder): SignInViewModel {
        val sessionManager = scope.get<SessionManager>()
        // The lookup has to match both the Int-to-String function type and the StringGetter
        // qualifier.
        val stringGetter = scope.get<(Int) -> String>(qualifier = StringQualifier("StringGetter"))
        val appRepository = scope.get<AppRepository>()
        // Resolved before the observables, though passed last
        val context = scope.get<Context>()
        return SignInViewModel(
            sessionManager,
            stringGetter,
            appRepository,
            scope.get(),
            context
        )
    }
}
