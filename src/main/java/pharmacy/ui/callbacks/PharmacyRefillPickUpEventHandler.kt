/*
 * Records each SelectPickUpDateState through the fragment's analytics with dispatchState, as a
 * state rather than as an action.
 */
package pharmacy.ui.callbacks

import app.actions.SelectPickUpDateState
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyRequestRefillPickUpFragment

class PharmacyRefillPickUpEventHandler(private val fragment: PharmacyRequestRefillPickUpFragment) :
    Function1<SelectPickUpDateState, Unit> {
    override fun invoke(action: SelectPickUpDateState) =
        fragment.analytics.dispatchState(action)
}
