/*
 * A callable that sets the flag setting of the fragment's dashboard view model to true.
 */
package com.allelin.shoppersdrugmart.dashboard.ui

class EnableFlagAction(private val fragment: DashboardFragment) : () -> Unit {
    override fun invoke() {
        fragment.dashboardViewModel.settings().flag.update(true)
    }
}
