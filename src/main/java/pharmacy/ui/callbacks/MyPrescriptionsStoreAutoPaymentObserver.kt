/*
 * Shows an auto-payment Boolean on the store details screen by setting the switch's checked state
 * to it and choosing the matching description text.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.MyPrescriptionsStoreDetailsFragment
import kotlin.jvm.internal.Lambda

internal class MyPrescriptionsStoreAutoPaymentObserver(
    private val fragment: MyPrescriptionsStoreDetailsFragment
) : Lambda<Unit>(1), (Boolean) -> Unit {

    override fun invoke(it: Boolean) {
        fragment.binding.storeDetailsAutopayStatusSwitch.isChecked = it
        fragment.binding.storeDetailsAutopayStatusDescription.text =
            fragment.getText(
                when(it) {
                    // true shows the auto-payment-on details text; false uses the account's
                    // automatic payment description instead.
                    true -> R.string.pharmacy_store_details_auto_payment_on_details
                    false -> R.string.pharmacy_account_automatic_payment_description
                }
            )
    }
}
