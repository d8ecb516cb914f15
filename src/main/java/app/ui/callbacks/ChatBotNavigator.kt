/*
 * Leaves checkout step three for the chat bot screen. It first pops back to the start destination
 * and then posts the navigation action.
 */
package app.ui.callbacks

import androidx.navigation.ActionOnlyNavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepThreeFragment

class ChatBotNavigator(val fragment: CheckoutStepThreeFragment) : Function0<Unit> {

    override fun invoke() {
        fragment.apply {
            popToStartDestination()
            postAction(ActionOnlyNavDirections(R.id.action_checkoutStepThreeFragment_to_chatBotFragment))
        }
    }
}
