package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.PrescriptionHistoryFragment
import pharmacy.autopay.HistoryListItem

/**
 * Submits the prescription history list to the fragment's adapter.
 */
class PrescriptionHistoryListObserver(
    private val fragment: PrescriptionHistoryFragment
) : (List<HistoryListItem>) -> Unit {
    override fun invoke(prescriptionList: List<HistoryListItem>) {
        // Reads fragment.adapter on each call; the adapter must be set before the first list is
        // observed.
        fragment.adapter.submitList(prescriptionList)
    }
}
