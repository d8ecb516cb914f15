package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AddPaymentBillingAddressFragment

class AddressLayoutTextSetter(
    private val fragment: AddPaymentBillingAddressFragment
) : Function1<String, Unit> {
    /**
     * Each string is passed on to the address layout's setText.
     */
    override fun invoke(p1: String) {
        fragment.binding.addressLayout.setText(p1)
    }
}
