/*
 * A callable that sets the altFlag setting of the fragment's dashboard view model to false.
 */
package com.allelin.shoppersdrugmart.dashboard.ui

class DisableAltFlagAction(private val fragment: DashboardFragment) : () -> Unit {
    override fun invoke() {
        fragment.dashboardViewModel.settings().altFlag.update(false)
    }
}
