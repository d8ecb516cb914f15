package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.PrescriptionHistoryFragment

/**
 * Submits the prescription history list to the fragment's adapter.
 */
class PrescriptionHistoryListObserver(
    private val fragment: PrescriptionHistoryFragment
) : (List<PrescriptionHistoryAdapter.AdapterItem>) -> Unit {
    override fun invoke(prescriptionList: List<PrescriptionHistoryAdapter.AdapterItem>) {
        // Reads fragment.adapter on each call; the adapter must be set before the first list is
        // observed.
        fragment.adapter.submitList(prescriptionList)
    }
}
