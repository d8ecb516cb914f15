/*
 * A callable that sets the altFlag setting of the fragment's dashboard view model to true.
 */
package com.allelin.shoppersdrugmart.dashboard.ui

class EnableAltFlagAction(private val fragment: DashboardFragment) : () -> Unit {
    override fun invoke() {
        fragment.dashboardViewModel.settings().altFlag.update(true)
    }
}
