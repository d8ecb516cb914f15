/*
 * Builds AccountViewModel's outputs from its input fields, session manager and repositories, once,
 * when outputs is first read.
 */
package app.activityresult

import io.reactivex.schedulers.Schedulers

import app.mapping.toUnitObservable
import app.di5.Option

internal class OutputsFactory(private val viewModel: AccountViewModel): Function0<AccountViewModel.ViewModelOutputs> {

    override fun invoke(): AccountViewModel.ViewModelOutputs {
        val appOpenedEvents = viewModel.appOpened.observable
            .filter(HasCachedValueCheck(viewModel))
        // Refresh events pass the cached-item check first. On an error, ErrorReporter is called,
        // one Unit is emitted in its place, and the stream then completes.
        val refreshPageEvents = viewModel.refreshPage.observable
            .filter(CachedItemPresentCheck(viewModel))
            .map { Unit }
            .doOnError(ErrorReporter(viewModel))
            .onErrorReturn { Unit }
        val sessionManager = viewModel.sessionManager
        // Each token value becomes a flag for whether a session is present. concatMapSingle runs
        // LoggedInSingleMapper's Single for each flag strictly in order, and only true results are
        // emitted as Unit.
        val sessionUpdateEvents = sessionManager.refreshTokenStream
            .map { it is Option.Some }
            .concatMapSingle(LoggedInSingleMapper(viewModel))
            .filter(BooleanIdentityFunction)
            .toUnitObservable()
        // The stream moves to the IO scheduler before BiometricKeyLoader runs, so that work stays
        // off the emitting thread. Each processed event is exposed as Unit.
        val removeSecurityTokenEvents = viewModel.callRemoveSecurityToken.observable
            .observeOn(Schedulers.io())
            .map(BiometricKeyLoader(viewModel))
            .toUnitObservable()
        val repositoryObservables = viewModel.repositoryObservables
        // distinctUntilChanged drops repeated equal values, so BfcmDownFlagSetter runs only on a
        // change. For example, the sequence true, true, false calls it twice.
        val sessionStateEvents = repositoryObservables.appClosureForBFCM.distinctUntilChanged()
            .map(BfcmDownFlagSetter(viewModel))
        return AccountViewModel.ViewModelOutputs(
            appOpened = appOpenedEvents,
            refreshPage = refreshPageEvents,
            callRemoveSecurityToken = removeSecurityTokenEvents,
            userPropertyAnalytics = viewModel.userPropertyAnalytics,
            userPropertyAnalyticsEvents = viewModel.firebaseUserId,
            sessionEvents = sessionUpdateEvents,
            loadingEvents = sessionStateEvents,
        )
    }
}
