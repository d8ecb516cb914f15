/*
 * Reloads the redeem PCO points screen by calling its refresh each time the Unit event arrives.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.RedeemPCOPointsFragment

internal class RedeemPcoPointsRefreshHandler(
    private val fragment: RedeemPCOPointsFragment
) : (Unit) -> Unit {
    final override fun invoke(flowObservers: Unit) {
        fragment.refresh()
    }
}
