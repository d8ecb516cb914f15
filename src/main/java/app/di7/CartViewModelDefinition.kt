package app.di7

import app.callbacks.ActionListener
import com.allelin.shoppersdrugmart.app.repo.AppRepository
import com.allelin.shoppersdrugmart.app.repo.RepositoryObservables
import com.allelin.shoppersdrugmart.app.repo.SduiCache
import com.allelin.shoppersdrugmart.push.service.PushNotificationService
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.session.SessionManager
import app.shop.ShopRepository
import app.ssologout.PCIDLoginViewModel

/**
 * Builds a PCIDLoginViewModel whenever Koin's viewModel factory asks for one. The parameters
 * holder is never read.
 */
object CartViewModelDefinition : Lambda<PCIDLoginViewModel>(2), Function2<Scope, ParametersHolder, PCIDLoginViewModel> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): PCIDLoginViewModel {
        // The app repository is resolved before the push service, the constructor takes them the other way round.
        val sessionManager = scope.get<SessionManager>()
        val shopRepository = scope.get<ShopRepository>()
        val actionListener = scope.get<ActionListener>()
        val appRepository = scope.get<AppRepository>()
        // The first five arguments are positional and must follow constructor order. The last two
        // are named, so their position does not matter.
        return PCIDLoginViewModel(
            sessionManager,
            shopRepository,
            actionListener,
            scope.get<PushNotificationService>(),
            appRepository,
            sessionRepository = scope.get<RepositoryObservables>(),
            ssoSessionRepository = scope.get<SduiCache>()
        )
    }
}
