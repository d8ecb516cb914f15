/*
 * Sends each empty action it receives, unchanged, to the front shop department fragment's
 * analytics dispatcher.
 */
package app.ui.callbacks

import app.actions.EmptyAction
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.FrontShopDepartmentFragment

class FrontShopDepartmentObserver(
    private val fragment: FrontShopDepartmentFragment
) : (EmptyAction) -> Unit {
    override fun invoke(p1: EmptyAction) {
        fragment.analytics.dispatchAction(p1)
    }
}
