/*
 * Builds the dashboard's actions catalog from the view model's relays and, as a side effect,
 * starts a coroutine that watches for cache resets.
 */
package app.dashboard3

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ActionsFactory(private val viewModel: DashboardViewModel) : () -> DashboardViewModel.DashboardActions {
    override fun invoke(): DashboardViewModel.DashboardActions {
        val vm = viewModel
        // The monitor is launched on each invoke, but the view model's lazy runs this factory only
        // once, so one monitor runs while viewModelScope is active.
        viewModel.viewModelScope.launch(viewModel.coroutineContext) {
            CacheResetMonitor(vm).monitor()
        }
        // Arguments follow the DashboardActions constructor order. Swapping two relays of the same
        // type, such as two Unit relays, would still compile.
        return DashboardViewModel.DashboardActions(
            vm.allBrandsClick,
            vm.brandClick,
            vm.categoryClick,
            vm.departmentClick,
            vm.favouritesClick,
            vm.salesClick,
            vm.searchClick,
            vm.seeMoreClick,
            vm.flyerClick,
            vm.pcoOffersClick,
            vm.scanYourCardClick,
            vm.pushNotificationDialogAction,
            vm.permissionDialogAction,
            vm.refreshAction,
            vm.openPcidLoginAction,
            vm.bannerVisible,
            vm.hideAlert,
            vm.footerClick
        )
    }
}
