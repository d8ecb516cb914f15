/*
 * Opens the first add-payment step inside the main tab, passing the payment view model's shipping
 * address under the key shippingAddress.
 */
package app.ui.callbacks

import account.MainContentFragment
import androidx.core.os.bundleOf
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.ChoosePaymentMethodFragment

class ChoosePaymentAddressNavigator(
    private val fragment: ChoosePaymentMethodFragment
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        // Reading the lazy value creates the view model on first use.
        fragment.paymentViewModelLazy.value.also {
            MainContentFragment.navigateMainTab(fragment, R.id.addPaymentStepOneFragment2, bundleOf(Pair("shippingAddress", it.shippingAddress)))
        }
    }
}
