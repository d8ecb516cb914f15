package app.ui.callbacks

import androidx.navigation.fragment.findNavController
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AddGlobalPaymentStepTwoFragment
import kotlin.jvm.internal.Lambda

internal class AddGlobalPaymentSubmitAction(private val fragment: AddGlobalPaymentStepTwoFragment) : Lambda<Unit>(0), () -> Unit {
    /**
     * Goes back to the billing step to submit the card again, with no checks here.
     */
    override fun invoke() {
        fragment.findNavController().popBackStack()
    }

}
