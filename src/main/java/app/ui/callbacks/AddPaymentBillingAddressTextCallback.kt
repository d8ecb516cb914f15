/*
 * Writes an address string passed to this callback into the billing-address fragment's address
 * field, replacing whatever text it held.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AddPaymentBillingAddressFragment
import kotlin.jvm.internal.Lambda

internal class AddPaymentBillingAddressTextCallback(
    private val fragment: AddPaymentBillingAddressFragment
) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(address: String) {
        fragment.binding.addressLayout.setText(address)
    }
}
