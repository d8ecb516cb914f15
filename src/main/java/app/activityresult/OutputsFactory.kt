package app.activityresult

import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.schedulers.Schedulers

import rxext.ToOptionFunction
import app.mapping.toUnitObservable
import app.mapping.presentValues

/**
 * Runs once, when viewModel.outputs is first read, and builds every output stream from the view
 * model's fields.
 */
internal class OutputsFactory(private val viewModel: AccountViewModel): Function0<AccountViewModel.ViewModelOutputs> {

    override fun invoke(): AccountViewModel.ViewModelOutputs {
        val appOpenedEvents = viewModel.appOpened.observable
            .filter(AppOpenedFilter(viewModel))
            .map(AppOpenedMapper(viewModel))
        val refreshPageEvents = viewModel.refreshPage.observable
            .filter(RefreshPageFilter(viewModel))
            .map(RefreshPageMapper(viewModel))
            .map { Unit }
            .doOnError(RefreshPageErrorHandler(viewModel))
            .onErrorReturn(RefreshPageErrorFallback)
        val sessionManager = viewModel.sessionManager
        val sessionUpdateEvents = sessionManager.sessionUpdates
            .concatMapSingle(SessionUpdateHandler(viewModel))
            .filter(BooleanIdentityFunction)
            .toUnitObservable()
        val ssoTestEnv = sessionManager.ssoConfig.presentValues()
            .flatMap(SsoConfigLoader(viewModel))
            .map(ToOptionFunction(SsoConfigOptionMapper))
            .presentValues()
            .map(SsoTestFlagMapper)
            .replay(1)
            .refCount()
        val removeSecurityTokenEvents = viewModel.callRemoveSecurityToken.observable
            .observeOn(Schedulers.io())
            .map(RemoveSecurityTokenHandler(viewModel))
            .map(RemoveSecurityTokenResultMapper)
        val repositoryObservables = viewModel.repositoryObservables
        val ssoEvents = viewModel.userPreferences.postLoginType.hide()
            .withLatestFrom(repositoryObservables.isSsoEnabled, ssoTestEnv)
            .filter(SsoEnabledFilter)
            .map { Unit }
        val cartEvents = viewModel.shopRepository.cartChanges()
            .map(CartChangeMapper)
        val ssoStatus = sessionManager.ssoEnabledChanges()
        val sessionStateEvents = repositoryObservables.sessionState.distinctUntilChanged()
            .map(SessionStateMapper(viewModel))
        return AccountViewModel.ViewModelOutputs(
            sessionUpdateEvents,
            appOpenedEvents,
            refreshPageEvents,
            viewModel.userPropertyAnalytics,
            viewModel.firebaseUserId,
            removeSecurityTokenEvents,
            ssoEvents,
            cartEvents,
            ssoStatus,
            sessionStateEvents,
        )
    }
}
