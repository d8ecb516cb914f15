/*
 * Shows the automatic payment row in store details only when auto payment is set up.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMNonclickableTextView
import com.allelin.shoppersdrugmart.pharmacy.ui.MyPrescriptionsStoreDetailsFragment
import app.interop.setVisibleOrGone

class StoreDetailsAutoPaymentObserver(
    private val fragment: MyPrescriptionsStoreDetailsFragment
) : (Boolean) -> Unit {
    override fun invoke(isAutoPaymentSetUp: Boolean) {
        with(fragment.binding.setupAutomaticPaymentLayout) {
            // The cast throws if statusText is not an SDMNonclickableTextView; the text is set to
            // the set up string whatever the flag is.
            with(statusText as SDMNonclickableTextView) {
                text = fragment.getString(R.string.pharmacy_store_details_auto_payment_set_up)
            }
            // The root gets the same string as its content description; only visibility below
            // depends on the flag.
            root.contentDescription =
                fragment.getString(R.string.pharmacy_store_details_auto_payment_set_up)
            root.setVisibleOrGone(isAutoPaymentSetUp)
        }
    }
}
