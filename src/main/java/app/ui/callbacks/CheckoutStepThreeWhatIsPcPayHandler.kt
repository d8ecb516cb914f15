/*
 * Navigates from checkout step three to the pcpWhatIsPCPay destination through NavigationHelpers,
 * passing null and the literal 6 as the remaining arguments.
 */
package app.ui.callbacks

import app.ui.navigation.NavigationHelpers
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepThreeFragment

internal class CheckoutStepThreeWhatIsPcPayHandler(
    private val fragment: CheckoutStepThreeFragment
) : (Unit) -> Unit {
    final override fun invoke(alertDialogs: Unit) {
        NavigationHelpers.navigateWithDefaults(this.fragment, R.id.pcpWhatIsPCPay, null, 6)
    }
}
