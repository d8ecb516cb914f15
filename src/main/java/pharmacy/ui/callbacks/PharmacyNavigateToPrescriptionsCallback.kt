/*
 * Moves from the pharmacy screen to the prescriptions screen by posting, through the fragment, an
 * action-only direction that carries no arguments.
 */
package pharmacy.ui.callbacks

import androidx.navigation.ActionOnlyNavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyFragment

class PharmacyNavigateToPrescriptionsCallback(private val fragment: PharmacyFragment) :
(Unit) -> Unit {
    override fun invoke(p1: Unit) {
        fragment.postAction(
            ActionOnlyNavDirections(R.id.action_pharmacyFragment_to_myPrescriptionsFragment)
        )
    }
}
