/*
 * Updates the store details screen's automatic-payment views through the fragment's binding,
 * driven by a single eligibility flag.
 */
package pharmacy.ui.callbacks

import app.interop.setVisibleOrGone
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.MyPrescriptionsStoreDetailsFragment
import app.ui2.applyStoreBrand

/**
 * Hides the automatic payment switch and setup layout, shows the automatic payment
 * views only when [isAutoPaymentEligible] is true and fills in the payment note.
 */
class StoreDetailsAutoPaymentUpdateAction(
    private val storeDetailsFragment: MyPrescriptionsStoreDetailsFragment
): Function1<Boolean, Unit> {
    override fun invoke(isAutoPaymentEligible: Boolean) {
        with(storeDetailsFragment) {
            binding.apply {
                // The switch and setup layout are hidden for both flag values, so this path never
                // offers setup.
                automaticPaymentSwitch.setVisibleOrGone(false)
                setupAutomaticPaymentLayout.root.setVisibleOrGone(false)
                // For example, false hides all four views, while true shows only this text view
                // and the note group.
                prescriptionStoreAutomaticPaymentsTextView.setVisibleOrGone(isAutoPaymentEligible)
                automaticPaymentNoteGroup.setVisibleOrGone(isAutoPaymentEligible)
                // The note text comes from the same branded string for both flag values. Only the
                // note's visibility depends on the flag.
                paymentNote.noteText.text = applyStoreBrand(
                    root.context,
                    getString(R.string.pharmacy_store_details_auto_payment_not_available)
                )
                // Uses the same branded text as the visible note, so a screen reader announces
                // exactly what is shown.
                paymentNote.rootLayout.contentDescription = applyStoreBrand(
                    root.context,
                    getString(R.string.pharmacy_store_details_auto_payment_not_available)
                )
            }
        }
    }
}
