package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AddGlobalPaymentStepTwoFragment
import kotlin.jvm.internal.Lambda

internal class AddGlobalPaymentSubmitAction(private val fragment: AddGlobalPaymentStepTwoFragment) : Lambda<Unit>(0), () -> Unit {
    /**
     * Emits Unit on the submit stream each time it runs, with no checks here.
     */
    override fun invoke() {
        fragment.paymentViewModel.events().submit.emit(Unit)
    }

}
