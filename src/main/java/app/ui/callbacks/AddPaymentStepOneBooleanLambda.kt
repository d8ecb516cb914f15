package app.ui.callbacks

import app.interop.setVisibleOrGone
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AddPaymentStepOneFragment
import kotlin.jvm.internal.Lambda

class AddPaymentStepOneBooleanLambda(val stepOneFragment: AddPaymentStepOneFragment) : Lambda<Unit>(1), (Boolean?) -> Unit {
    override fun invoke(p1: Boolean?) {
        // A null p1 counts as false: Continue shows only while the form is valid.
        stepOneFragment.binding.continueButton.setVisibleOrGone(p1 == true)
    }
}
