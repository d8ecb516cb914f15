/*
 * Dispatches each PaymentRowStateFour it receives to the activity's store unchanged; the let only
 * names the value.
 */
package app.onboarding

import app.actions.PaymentRowStateFour
import com.allelin.shoppersdrugmart.app.ui.MainActivity

class BagEventForwarder(private val activity: MainActivity) : Function1<PaymentRowStateFour, Unit> {
    override fun invoke(paymentRowStateFour: PaymentRowStateFour) {
        paymentRowStateFour.let {
            activity.store.dispatchState(it)
        }
    }
}
