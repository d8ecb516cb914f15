package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepThreeFragment
import kotlin.jvm.internal.Lambda

class CheckoutStepThreeListLambda(@JvmField val fragment: CheckoutStepThreeFragment) : Lambda<Unit>(1),
    Function1<List<Any?>, Unit> {
    override fun invoke(it: List<Any?>) {
        // Each emission replaces the address adapter's contents with the emitted list.
        fragment.addressAdapter.submitList(it)
    }
}
