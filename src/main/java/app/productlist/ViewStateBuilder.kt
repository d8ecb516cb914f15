/*
 * Assembles ShopHomeViewModel outputs. It builds the tracking view state, starts three update
 * coroutines in viewModelScope, and passes the view model's existing streams through, with
 * deeplink navigation updates filtered and mapped to Unit. Each call launches the coroutines
 * again.
 */
package app.productlist

import androidx.lifecycle.viewModelScope
import app.tracking.TrackingState
import io.reactivex.rxkotlin.withLatestFrom
import kotlinx.coroutines.launch

class ViewStateBuilder(private val viewModel: ShopHomeViewModel) : () -> ShopHomeViewModel.Outputs {
    override fun invoke(): ShopHomeViewModel.Outputs {
        // withLatestFrom drops screen-analytics events that arrive before deeplinkAnalyticsSubject
        // has emitted. cast fails the stream if the mapper returns anything other than a
        // TrackingState. ScreenStateEmitter runs once per emission, and only while the stream is
        // subscribed.
        val viewState = viewModel.getScreenAnalytics.asObservable.withLatestFrom(viewModel.deeplinkAnalyticsSubject).map(DeeplinkAnalyticsMapper).cast(TrackingState::class.java).doOnNext(ScreenStateEmitter(viewModel))
        viewModel.viewModelScope.launch(viewModel.coroutineContext) { updateAnnouncement(viewModel) }
        viewModel.viewModelScope.launch(viewModel.coroutineContext) { FrontShopBannerUpdater(viewModel).update() }
        viewModel.viewModelScope.launch(viewModel.coroutineContext) { UpdateNavigationCoroutine(viewModel)() }
        val selectSearch = viewModel.selectSearch.asObservable
        val screenAnalytics = viewModel.screenAnalytics.asObservable
        val deeplinkNavigationEvent = viewModel.productRepository.updates.filter(NavigationUpdateFilter).map(NavigationUpdateToUnit)
        val cdpEligibility = viewModel.cdpEligible
        val shopdownState = viewModel.shopDownState
        val navigateToSearch = viewModel.navigateToSearchState
        val sduiCartDialogState = viewModel.sduiAlertState
        return ShopHomeViewModel.Outputs(
            selectSearch,
            viewState,
            screenAnalytics,
            deeplinkNavigationEvent,
            cdpEligibility,
            shopdownState,
            navigateToSearch,
            sduiCartDialogState
        )
    }
}
