package pharmacy.ui.callbacks

import pharmacy.autopay.PrescriptionDetailItem as PaymentHistoryDetailItem
import com.allelin.shoppersdrugmart.pharmacy.ui.PaymentHistoryDetailFragment

// class to wrap the callback to setup the payment history list
class PaymentHistoryListCallback(private val fragment: PaymentHistoryDetailFragment) : (List<PaymentHistoryDetailItem>) -> Unit {
    override fun invoke(detailItems: List<PaymentHistoryDetailItem>) {
        // Each list that arrives is passed straight to the fragment's adapter, without filtering.
        fragment.adapter.submitList(detailItems)
    }
}
