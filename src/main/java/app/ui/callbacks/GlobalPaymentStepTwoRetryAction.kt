package app.ui.callbacks

import androidx.navigation.fragment.findNavController
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AddGlobalPaymentStepTwoFragment

class GlobalPaymentStepTwoRetryAction(
    private val fragment: AddGlobalPaymentStepTwoFragment
) : Function0<Unit> {
    /**
     * Each call goes back to the billing step, which opens the card step again.
     */
    override fun invoke() {
        fragment.findNavController().popBackStack()
    }
}
