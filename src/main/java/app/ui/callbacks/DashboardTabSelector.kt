/*
 * Asks the product detail fragment to select the Dashboard tab, by its tab fragment id, whenever
 * invoked.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.app.ui.model.Tab
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

class DashboardTabSelector(fragment: BeautyPdpFragment) : () -> Unit by {
    fragment.selectBottomTab(Tab.Dashboard.getTabFragmentId())
}
