package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyAutoPaymentStepOneFragment

/**
 * Callback invoked when the user store options list is available
 */
internal class PharmacyAutoPaymentStoreListObserver(
    private val fragment: PharmacyAutoPaymentStepOneFragment,
) : ((List<*>) -> Unit) {
        /**
         * The list is star-projected, so elements of any type go to the dropdown unchecked.
         */
        override fun invoke(values: List<*>) {
        fragment.binding.storeDropDown.setData(values)
    }

}
