/*
 * Submits each list it receives, null included, to checkout step two's adapter.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepTwoFragment

class CheckoutStepTwoListObserver(val fragment: CheckoutStepTwoFragment) : Function1<List<Any?>?, Unit> {

    override fun invoke(list: List<Any?>?) {
        fragment.adapter.submitList(list)
    }
}
