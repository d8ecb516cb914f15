/*
 * A callable that sets the flag setting of the fragment's dashboard view model to false.
 */
package com.allelin.shoppersdrugmart.dashboard.ui

class DisableFlagAction(private val fragment: DashboardFragment) : () -> Unit {
    override fun invoke() {
        fragment.dashboardViewModel.settings().flag.update(false)
    }
}
