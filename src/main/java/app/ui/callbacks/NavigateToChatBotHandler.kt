/*
 * Opens the chat bot from the second add-payment step. It first pops the back stack down to the
 * graph's start destination, which stays on the stack.
 */
package app.ui.callbacks

import androidx.navigation.ActionOnlyNavDirections
import com.allelin.shoppersdrugmart.R
import androidx.navigation.fragment.findNavController
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AddGlobalPaymentStepTwoFragment

class NavigateToChatBotHandler(
    private val fragment: AddGlobalPaymentStepTwoFragment,
) : Function0<Unit> {

    override fun invoke() {
        fragment.findNavController().popBackStack(fragment.findNavController().graph.startDestinationId, false)
        // The pop runs first, so the chat bot is pushed on top of the start destination rather
        // than on top of the payment steps.
        fragment.navigate(ActionOnlyNavDirections(R.id.action_addGlobalPaymentStepTwoFragment2_to_chatBotFragment2))
    }
}
