/*
 * Takes Unit and has the CheckoutStepOneFragment navigate its main tab to the pcpWhatIsPCPay
 * destination each time it is invoked.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepOneFragment
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class PcPayInfoNavigator(private val fragment: CheckoutStepOneFragment) : Lambda<Unit>(1), (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        fragment.navigateMainTab(R.id.pcpWhatIsPCPay)
    }
}
