package pharmacy.ui.callbacks

import pharmacy.autopay.PrescriptionDetailItem
import com.allelin.shoppersdrugmart.pharmacy.ui.PaymentHistoryFragment

/** Hands the observed list to the payment history adapter. */
internal class PaymentHistoryListLambda(private val fragment: PaymentHistoryFragment) : (List<PrescriptionDetailItem>) -> Unit {
    override operator fun invoke(list: List<PrescriptionDetailItem>) {
        // Each element handed to the adapter is itself a list.
        fragment.adapter.submitList(list)
    }
}
