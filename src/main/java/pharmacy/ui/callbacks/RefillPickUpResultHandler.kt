/*
 * Forwards each refill pick-up action it receives to the fragment's analytics through a single
 * dispatchAction call.
 */
package pharmacy.ui.callbacks

import app.actions.RefillPickUpAction
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyRequestRefillPickUpFragment

class RefillPickUpResultHandler(val fragment: PharmacyRequestRefillPickUpFragment) :
    Function1<RefillPickUpAction, Unit> {
    override fun invoke(action: RefillPickUpAction) {
        fragment.analytics.dispatchAction(action)
    }
}
