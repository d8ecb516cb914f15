package app.ssologout

import app.mapping.presentValues
import com.allelin.shoppersdrugmart.app.repo.AppRepository
import com.allelin.shoppersdrugmart.push.service.PushNotificationService
import io.reactivex.rxkotlin.Observables

class OutputsFactory2(
    private val viewModel: PcidLoginViewModel,
    private val pushService: PushNotificationService,
    private val repository: AppRepository
) : Function0<PcidLoginViewModel.Inputs> {

    override fun invoke(): PcidLoginViewModel.Inputs =
        with(viewModel) {
            // Sessions built from successful login responses; empty id tokens are dropped
            val serverResponse =
                onServerResponse.observable.map(LoginSuccessMapper).presentValues().publish().autoConnect(1)

            // Each session leads to one elevated-token refresh. Only results that hold a value
            // continue.
            val userProfile =
                serverResponse.switchMapSingle(LogoutRequestMapper(viewModel))
                    .map(TokenExtractor)
                    .presentValues()

            // Zip pairs each session with its refresh result by position, so it waits until both
            // have emitted.
            val loginResult = Observables.zip(serverResponse, userProfile).withLatestFrom(onConfigure.observable).doOnNext(ServerResponseHandler(viewModel))

            // Push registration and repository update follow each handled login result
            val loginCompleted = (loginResult.flatMapSingle(
                    PushTokenRegistration(viewModel, pushService)
                )).switchMapSingle(
                RepositoryUpdateMapper(repository, viewModel)
            ).flatMap(LoginCompletionMapper(viewModel)).replay(1).refCount()

            // Each configure event leads to one login configuration. The create-account flag
            // chooses registration or login.
            val configureWebView =
                onConfigure.observable.map(CreateAccountFlagMapper).flatMap(LoginRequestBuilder(viewModel))

            // Only the create-account flag survives the mapping. The other value is replaced with
            // the pin header.
            val pinHeaderAndShowCreateAccountInfo =
                onLoad.observable.withLatestFrom(userState.showCreateAccount)
                    .map(PairWithDefaultMapper)

            // The first and fourth outputs both come from loginCompleted, each filtered on its
            // own.
            PcidLoginViewModel.Inputs(
                loginCompleted.filter(NonEmptyStringFilter),
                configureWebView,
                pinHeaderAndShowCreateAccountInfo,
                loginCompleted.filter(SecondaryOutputFilter).map(SecondaryOutputMapper)
            )
        }
}
