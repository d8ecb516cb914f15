package app.dashboard3

import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

/** Combines the latest values of two view-model sources into pairs. */
class ZipCardSourcesFunction(private val viewModel: DashboardViewModel) : (Unit) -> Observable<*> {
    override fun invoke(u: Unit): Observable<*> {
        val cardSdui  = viewModel.beautyRepository.getFavouritesSource()
        // combineLatest waits until both sources emit, then re-emits on either's change.
        return Observables.combineLatest(cardSdui, viewModel.bannerVisible.getVisibleSource())
    }
}
