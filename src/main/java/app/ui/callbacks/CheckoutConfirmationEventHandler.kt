/*
 * Forwards each EmptyAction it receives, unchanged, to the checkout confirmation fragment's
 * analytics dispatcher.
 */
package app.ui.callbacks

import app.actions.EmptyAction
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutConfirmationFragment

class CheckoutConfirmationEventHandler(
    private val fragment: CheckoutConfirmationFragment,
) : Function1<EmptyAction, Unit> {

    override fun invoke(action: EmptyAction) {
        fragment.analytics.dispatchAction(action)
    }
}
