package app.ui.callbacks

import app.interop.setVisibleOrGone
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AddPaymentStepOneFragment
import kotlin.jvm.internal.Lambda

class AddPaymentStepOneBooleanLambda(val stepOneFragment: AddPaymentStepOneFragment) : Lambda<Unit>(1), (Boolean?) -> Unit {
    override fun invoke(p1: Boolean?) {
        // p1 may be null and is passed on without a check.
        stepOneFragment.binding.toggleView.setVisibleOrGone(p1)
    }
}
