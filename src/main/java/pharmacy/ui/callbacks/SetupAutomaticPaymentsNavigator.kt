/*
 * On each Unit event, posts a navigation action from the setup automatic payments screen to the
 * first auto payment step.
 */
package pharmacy.ui.callbacks

import androidx.navigation.ActionOnlyNavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.SetupAutomaticPaymentsFragment

class SetupAutomaticPaymentsNavigator(
    private val fragment: SetupAutomaticPaymentsFragment
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        // ActionOnlyNavDirections carries only the action id, so no arguments reach step one.
        fragment.postAction(
            ActionOnlyNavDirections(
                R.id.action_setupAutomaticPaymentsFragment_to_pharmacyAutoPaymentStepOne
            )
        )
    }
}
