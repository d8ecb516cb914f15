/*
 * A Unit callback that ignores its input and hands the pharmacy fragment a navigation action
 * toward the contact us destination.
 */
package pharmacy.ui.callbacks

import androidx.navigation.ActionOnlyNavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyFragment

/** Navigates from the pharmacy screen to contact us. */
internal class ContactUsNavigationLambda(private val fragment: PharmacyFragment) : (Unit) -> Unit {
    override operator fun invoke(unit: Unit) {
        // ActionOnlyNavDirections carries only the action id and no arguments.
        fragment.postAction(ActionOnlyNavDirections(R.id.action_pharmacyFragment_to_contactUsFragment))
    }
}
