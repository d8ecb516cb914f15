package app.ssologout

import app.mapping.presentValues
import com.allelin.shoppersdrugmart.app.repo.AppRepository
import com.allelin.shoppersdrugmart.push.service.PushNotificationService
import app.model.UserProfile
import io.reactivex.schedulers.Schedulers
import io.reactivex.rxkotlin.withLatestFrom

class PcidLoginOutputsFactory(
    private val viewModel: PCIDLoginViewModel,
    private val pushService: PushNotificationService,
    private val repository: AppRepository
) : Function0<PCIDLoginViewModel.Outputs> {

    override fun invoke(): PCIDLoginViewModel.Outputs =
        with(viewModel) {
            // Sessions built from successful login responses; empty id tokens are dropped
            val serverResponse =
                onServerResponse.observable.map(LoginSuccessMapper).presentValues().publish().autoConnect(1)

            // Each session leads to one profile fetch, paired with that session. Only results that
            // hold a value continue, off the main thread, since the session is stored from them.
            val userProfile =
                serverResponse.switchMap { session ->
                    LogoutRequestMapper(viewModel)(session).toObservable()
                        .map(TokenExtractor)
                        .presentValues().ofType(UserProfile::class.java).map { session to it }
                }.observeOn(Schedulers.io())

            val loginResult = userProfile.withLatestFrom(onConfigure.observable).doOnNext(PersistSession(viewModel))

            // Push registration and repository update follow each handled login result
            val loginCompleted = (loginResult.flatMapSingle(
                    RequestAuthToken(viewModel, pushService)
                )).switchMapSingle(
                RequestOAuthToken(repository, viewModel)
            ).flatMap(ProcessToken(viewModel)).replay(1).refCount()

            // Each configure event leads to one login configuration. The create-account flag
            // chooses registration or login.
            val configureWebView =
                onConfigure.observable.map(IsRegisterNav).flatMap(LoginRequestBuilder(viewModel))

            // Only the create-account flag survives the mapping. The other value is replaced with
            // the pin header.
            val pinHeaderAndShowCreateAccountInfo =
                onLoad.observable.withLatestFrom(onConfigure.observable.map(IsRegisterNav))
                    .map(PairWithDefaultMapper)

            // The first and fourth outputs both come from loginCompleted, each filtered on its
            // own.
            PCIDLoginViewModel.Outputs(
                loginCompleted.filter(NonEmptyStringFilter),
                configureWebView,
                pinHeaderAndShowCreateAccountInfo,
                loginCompleted.filter(IsEmptyString).map(IgnoreString)
            )
        }
}
