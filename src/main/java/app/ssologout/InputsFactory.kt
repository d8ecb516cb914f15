package app.ssologout

import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.schedulers.Schedulers

/**
 * The view model's "big" constructor function. Maps all of the view model's inputs into
 * outputs that the view can handle.
 */
class InputsFactory(private val viewModel: SSOLogoutViewModel): () -> SSOLogoutViewModel.Outputs {
    override fun invoke(): SSOLogoutViewModel.Outputs {
        return with(viewModel) {
            // Arguments are positional and follow the Outputs constructor order. Both remove
            // streams subscribe on io, and switchMap drops an unfinished removal when a newer
            // request arrives.
            SSOLogoutViewModel.Outputs(
                loadSubject.observable.withLatestFrom(repository.accessTokenStream)
                    .switchMap(SessionLogoutMapper(viewModel)),
                configureSubject.observable
                    .map(ReturnsDefaultMapper),
                removeSessionSubject.observable
                    .subscribeOn(Schedulers.io())
                    .switchMap(RemoveSessionAction(viewModel)),
                removeSSOSessionSubject.observable
                    .subscribeOn(Schedulers.io())
                    .switchMap(RemoveSsoSessionAction(viewModel))
            )
        }
    }
}
