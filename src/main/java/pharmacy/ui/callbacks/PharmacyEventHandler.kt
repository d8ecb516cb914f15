/*
 * Sends each emitted PharmacyEvent, unchanged, to the pharmacy fragment's analytics through
 * dispatchAction.
 */
package pharmacy.ui.callbacks

import app.actions.PharmacyEvent
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyFragment

class PharmacyEventHandler(private val fragment: PharmacyFragment) :
    Function1<PharmacyEvent, Unit> {
    override fun invoke(action: PharmacyEvent) =
        fragment.analytics.dispatchAction(action)
}
