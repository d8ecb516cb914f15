/*
 * On back, dispatches a back-navigation analytics event first, then emits Unit on the shared view
 * model's backClicked stream, in that order.
 */
package app.ui.callbacks

import app.actions.BackNavigationEvent
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

internal class BeautyPdpBackHandler(private val fragment: BeautyPdpFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.analyticsDispatcher().dispatchAction(BackNavigationEvent())
        fragment.sharedViewModel().events().backClicked.emit(Unit)
    }
}
