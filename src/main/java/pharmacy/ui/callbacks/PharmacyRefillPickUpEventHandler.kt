package pharmacy.ui.callbacks

import app.actions.RefillPickUpEvent
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyRequestRefillPickUpFragment

class PharmacyRefillPickUpEventHandler(private val fragment: PharmacyRequestRefillPickUpFragment) :
    Function1<RefillPickUpEvent, Unit> {
    /**
     * Refill pick-up events are sent to analytics as state, not as actions.
     */
    override fun invoke(action: RefillPickUpEvent) =
        fragment.analytics.dispatchState(action)
}
