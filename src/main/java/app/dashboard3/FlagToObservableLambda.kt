package app.dashboard3

import io.reactivex.Observable

/** `{ it -> beautyRepository.flagObservable.map(ObservableFlagSource) }` — the flag value itself is ignored. */
internal class FlagToObservableLambda(
    private val viewModel: DashboardViewModel
) : Function1<Boolean, Observable<Any>> {
    /**
     * A new mapped stream is built on every call, and the Boolean argument never affects it.
     */
    override fun invoke(it: Boolean): Observable<Any> =
        viewModel.beautyRepository.flagObservable
            .map(ObservableFlagSource)
}
