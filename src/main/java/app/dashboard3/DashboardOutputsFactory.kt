package app.dashboard3

import app.productlist.NavigationUpdateToUnit
import app.productlist.NavigationUpdateFilter
import io.reactivex.Observable

/**
 * Builds the dashboard's outputs: the page's analytics actions, and the shop-down screen while the
 * remote config's shop-down flag is on (as the front shop reads it). Card timers and card messages
 * have no source in the tree and never fire.
 */
class DashboardOutputsFactory(
    val model: DashboardViewModel,
) : Function0<DashboardViewModel.DashboardOutputs> {
    override fun invoke(): DashboardViewModel.DashboardOutputs =
        DashboardViewModel.DashboardOutputs(
            timerExpiredEvents = Observable.never(),
            addCardErrors = Observable.never(),
            cardMessages = Observable.never(),
            analyticsEvents = model.pageNavigation.asObservable,
            shopDownNavigation = model.beautyRepository.updates.filter(NavigationUpdateFilter).map(NavigationUpdateToUnit),
        )
}
