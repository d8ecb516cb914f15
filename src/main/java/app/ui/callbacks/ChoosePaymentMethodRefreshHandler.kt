/*
 * Callback that ignores its payload and has the payment method fragment reload its data on every
 * emission.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.ChoosePaymentMethodFragment

internal class ChoosePaymentMethodRefreshHandler(private val fragment: ChoosePaymentMethodFragment) :
    Function1<Any?, Unit> {
    override fun invoke(p0: Any?) {
        fragment.refreshData()
    }
}
