package app.di7

import com.allelin.shoppersdrugmart.app.repo.SduiCache
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.session.SessionManager
import app.ssologout.SSOLogoutViewModel

/**
 * Arguments are positional: SessionManager first, then SduiCache. Swapping them needs the
 * constructor order changed too.
 */
object ProductViewModelDefinition : Lambda<SSOLogoutViewModel>(2), Function2<Scope, ParametersHolder, SSOLogoutViewModel> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ) = SSOLogoutViewModel(
        scope.get<SessionManager>(),
        scope.get<SduiCache>()
    )
}
