/*
 * Casts each received value to a List and hands it to the billing address dropdown through
 * setData. A non-List value throws ClassCastException.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AddPaymentBillingAddressFragment
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class BillingAddressDropdownBinder(private val fragment: AddPaymentBillingAddressFragment) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val p = p1 as List<Nothing>
        fragment.binding.dropdown.setData(p)
    }
}
