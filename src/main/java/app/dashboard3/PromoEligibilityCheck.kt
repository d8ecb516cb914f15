package app.dashboard3

import io.reactivex.Observable

/** Answers from the app repository when signed in and enabled, otherwise asks the shop repository. */
class PromoEligibilityCheck(private val viewModel: DashboardViewModel) : (Boolean) -> Observable<*> {
    override fun invoke(isSignedIn: Boolean): Observable<*> =
        if (isSignedIn && viewModel.appRepository.isPromoEnabled()) {
            Observable.just(viewModel.appRepository.getPromoCode() != null)
        } else {
            viewModel.shopRepository.fetchEligibility()
        }
}
