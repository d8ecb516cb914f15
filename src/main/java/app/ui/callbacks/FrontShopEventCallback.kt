/*
 * Forwards each empty action from the front shop screen to the fragment's analytics dispatcher
 * unchanged.
 */
package app.ui.callbacks

import app.actions.EmptyAction
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.FrontShopFragment

class FrontShopEventCallback(
    private val fragment: FrontShopFragment
) : (EmptyAction) -> Unit {
    override fun invoke(event: EmptyAction) {
        fragment.analytics.dispatchAction(event)
    }
}
