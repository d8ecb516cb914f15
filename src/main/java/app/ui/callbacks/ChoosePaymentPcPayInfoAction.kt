/*
 * Switches the main content to the pcpWhatIsPCPay destination through
 * MainContentFragment.navigateMainTab each time it is invoked from the payment-method screen; the
 * Unit argument is ignored.
 */
package app.ui.callbacks

import account.MainContentFragment
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.ChoosePaymentMethodFragment

class ChoosePaymentPcPayInfoAction(
    private val fragment: ChoosePaymentMethodFragment
) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        MainContentFragment.navigateMainTab(fragment, R.id.pcpWhatIsPCPay)
    }
}
