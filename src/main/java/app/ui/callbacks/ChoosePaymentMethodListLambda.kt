/*
 * Hands each payment-method list it receives to the choose-payment screen's adapter; a null list
 * is passed straight to submitList.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.ChoosePaymentMethodFragment
import kotlin.jvm.internal.Lambda

class ChoosePaymentMethodListLambda(val choosePaymentFragment: ChoosePaymentMethodFragment) : Lambda<Unit>(1), (List<GetPaymentMethod>?) -> Unit {
    override fun invoke(p1: List<GetPaymentMethod>?) {
        choosePaymentFragment.adapter.submitList(p1)
    }

}
