/*
 * Navigates through the fragment's navigate method using an action with no arguments. The action
 * leads from recipient details to checkout step one, and the Unit input is ignored.
 */
package app.ui.callbacks

import androidx.navigation.ActionOnlyNavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.RecipientDetailsFragment

class RecipientDetailsNavigateToCheckoutLambda(
    val fragment: RecipientDetailsFragment
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        fragment.navigate(ActionOnlyNavDirections(R.id.action_recipientDetailsFragment_to_checkoutStepOneFragment))
    }
}
