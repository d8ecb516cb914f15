/*
 * Forwards each EmptyAction it receives to the pharmacy fragment's store through dispatchAction,
 * adding no logic of its own.
 */
package pharmacy.ui.callbacks

import app.actions.EmptyAction
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyFragment

class PharmacyStateDispatcher(private val fragment: PharmacyFragment) :
    Function1<EmptyAction, Unit> {

    override fun invoke(state: EmptyAction) {
        fragment.store.dispatchAction(state)
    }
}
