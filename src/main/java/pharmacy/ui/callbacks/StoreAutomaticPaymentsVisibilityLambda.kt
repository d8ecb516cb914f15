/*
 * A Boolean callback that applies the same visibility to the store details' automatic payments
 * text view and to the automatic payment group, so both change together.
 */
package pharmacy.ui.callbacks

import app.interop.setVisibleOrGone
import com.allelin.shoppersdrugmart.pharmacy.ui.MyPrescriptionsStoreDetailsFragment

/** Shows or hides the store's automatic payment views. */
internal class StoreAutomaticPaymentsVisibilityLambda(private val fragment: MyPrescriptionsStoreDetailsFragment) : (Boolean) -> Unit {
    override operator fun invoke(it: Boolean) {
        fragment.binding.prescriptionStoreDetailsAutomaticPaymentsTextView.setVisibleOrGone(it)
        fragment.binding.automaticPaymentGroup.setVisibleOrGone(it)
    }
}
